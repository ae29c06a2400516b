package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.W_2;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment;

public abstract class SelectionFragmentBase
    extends BaseFragment
    implements cc.b_2 {
  // Lazily created component manager.
  public volatile Zb.e_2 component;

  // Guards the lazy creation of the component manager.
  public final Object componentLock = new Object();

  // Context wrapper returned by getContext.
  public Zb.g_2 contextWrapper;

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
          component = new Zb.e_2(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only with no host context and no Wb.a_2.a flag. In every other case the wrapper is
    // created lazily and returned.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final W_2 getDefaultViewModelProviderFactory() {
    return Yb.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Created once. Later calls keep the first wrapper and flag even if the host context changes.
    if (contextWrapper == null) {
      contextWrapper = new Zb.g_2(super.getContext(), this);
      contextWrapperInjected = Wb.a_2.a(super.getContext());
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
    // A fresh Zb.g_2 wraps the inflater on each call, separate from the cached contextWrapper.
    return inflater.cloneInContext(new Zb.g_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Evaluated before initContextWrapper, since after it a wrapper always exists. Passes when no
    // wrapper exists or Zb.e_2.b maps it to this activity.
    P1.b_2.a(
        contextWrapper == null || Zb.e_2.b(contextWrapper) == activity,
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
