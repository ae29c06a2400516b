package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment;

public abstract class SelectionFragmentBase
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
    // Double-checked locking. The volatile field lets the unlocked read see a complete manager,
    // and the lock keeps creation to a single instance.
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
    // Null only with no host context and no isContextFixDisabled flag. In every other case the
    // wrapper is created lazily and returned.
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
    // Created once. Later calls keep the first wrapper and flag even if the host context changes.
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
    // Both onAttach overloads reach here, and the flag keeps the entry-point cast to the first
    // call.
    if (!injected) {
      injected = true;
      SelectionFragmentComponent selectionFragmentEntryPoint =
          (SelectionFragmentComponent) generatedComponent();
      VoiceNewsletterSelectionFragment selectionFragment = ((VoiceNewsletterSelectionFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapper bound to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh android.content.ContextWrapper wraps the inflater on each call, separate from the cached contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Evaluated before initContextWrapper, since after it a wrapper always exists. Passes when no
    // wrapper exists or dagger.hilt.android.internal.managers.FragmentComponentManager.b maps it to this activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        app.startup2.StartupHelper.wnk());
    // Make sure the context wrapper exists.
    initContextWrapper();
    if (!injected) {
      injected = true;
      SelectionFragmentComponent selectionFragmentEntryPoint =
          (SelectionFragmentComponent) generatedComponent();
      VoiceNewsletterSelectionFragment selectionFragment = ((VoiceNewsletterSelectionFragment) this);
    }
  }
}
