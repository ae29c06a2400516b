/*
 * Hilt wiring for a fragment built on BaseFragment. The first attach wraps the host context with
 * the fragment's component and injects once; getContext and the layout inflater return that
 * wrapped context so views inflated here resolve from the same component. generatedComponent
 * creates the component manager lazily under a lock.
 */
package com.zenmefen.edergi.ui.fragment.reader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.fragment.FragmentContextFlag;
import com.zenmefen.edergi.ui.fragment.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * PreviewFragment: it injects the fragment once on attach and gives it the Hilt
 * view model factory.
 */
public abstract class Hilt_PreviewFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Made on first attach or getContext and kept; onAttach checks that its activity matches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second onAttach from injecting again.
   */
  private boolean injected = false;

  Hilt_PreviewFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while no manager exists; the inner check stops a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null without a host context unless the flag read from that context turned this off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to another activity would keep a wrapper around the old one, so this throws
    // instead.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater's settings and gives inflated views the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // The flag is set first; the cast holds only when this instance is a PreviewFragment.
    if (!injected) {
      injected = true;
      ((PreviewFragment_GeneratedInjector) generatedComponent()).injectPreviewFragment((PreviewFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from BaseFragment's chain is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
