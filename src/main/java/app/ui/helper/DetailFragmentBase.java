package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

public abstract class DetailFragmentBase
    extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Lazily created component manager.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

  // Guards the lazy creation of the component manager.
  public final Object componentLock = new Object();

  // Context wrapper returned by getContext.
  public android.content.ContextWrapper contextWrapper;

  // Lets getContext return the wrapper even while the host context is null.
  public boolean contextWrapperInjected;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read lets the fast path see a fully built manager, and
    // the lock keeps creation to one instance.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and isContextFixDisabled did not flag the
    // wrapper. Otherwise the wrapper is built on demand.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Built once. Later calls keep the first wrapper and flag even if the host context changes.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = app.fragment.FragmentContextFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    // Make sure the context wrapper exists.
    initContextWrapper();
    // Both onAttach overloads reach here, and the flag makes the entry-point cast run only once.
    if (!injected) {
      injected = true;
      FavoriteCompletionCallback detailFragmentEntryPoint =
          (FavoriteCompletionCallback) generatedComponent();
      VoiceNewsletterDetailFragment viewDetailFragment = ((VoiceNewsletterDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapper bound to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh android.content.ContextWrapper around the inflater, not the cached contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before initContextWrapper, because afterwards the wrapper always exists. Holds when
    // no wrapper exists yet or dagger.hilt.android.internal.managers.FragmentComponentManager.b maps it to this activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        app.startup2.StartupHelper.wnk());
    // Make sure the context wrapper exists.
    initContextWrapper();
    if (!injected) {
      injected = true;
      FavoriteCompletionCallback detailFragmentEntryPoint =
          (FavoriteCompletionCallback) generatedComponent();
      VoiceNewsletterDetailFragment viewDetailFragment = ((VoiceNewsletterDetailFragment) this);
    }
  }
}
