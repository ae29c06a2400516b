package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.W_2;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment;

public abstract class TextFragmentBase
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
    // Double-checked locking. Volatile publication makes the unlocked read safe to trust, and the
    // lock ensures only one manager is built.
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
    // Null only when the host context is null and Wb.a_2.a did not flag the wrapper. Otherwise the
    // wrapper is built lazily.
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
    // First call wins. Later calls keep this wrapper and flag even if the host context differs.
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
    // Reached from both onAttach overloads, and the flag limits the entry-point cast to one run.
    if (!injected) {
      injected = true;
      TextFragmentComponent textFragmentEntryPoint =
          (TextFragmentComponent) generatedComponent();
      VoiceNewsletterTextFragment textFragment = ((VoiceNewsletterTextFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with a context wrapper bound to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new Zb.g_2 around the inflater each time, not the cached contextWrapper.
    return inflater.cloneInContext(new Zb.g_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must precede initContextWrapper, since after it a wrapper always exists. Passes when none
    // exists or Zb.e_2.b maps it to this activity.
    P1.b_2.a(
        contextWrapper == null || Zb.e_2.b(contextWrapper) == activity,
        app.startup2.StartupHelper.wnk());
    // Make sure the context wrapper exists.
    initContextWrapper();
    if (!injected) {
      injected = true;
      TextFragmentComponent textFragmentEntryPoint =
          (TextFragmentComponent) generatedComponent();
      VoiceNewsletterTextFragment textFragment = ((VoiceNewsletterTextFragment) this);
    }
  }
}
