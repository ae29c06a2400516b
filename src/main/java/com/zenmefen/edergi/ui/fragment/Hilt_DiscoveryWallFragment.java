/*
 * Sets up DiscoveryWallFragment's Hilt fragment component, wraps its host context, and runs its
 * field injection once. Attaching, by either onAttach overload, creates the wrapper in initContext
 * and then injects through the component, which generatedComponent builds on first use. getContext
 * returns the wrapper and onGetLayoutInflater clones the inflater onto another, so the fragment
 * and its inflated views both resolve to this component. The injected flag and the wrapper's null
 * check mean that attaching again keeps the first wrapper and injects nothing new.
 */
package com.zenmefen.edergi.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.FragmentContextFlag;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.startup2.StartupHelper;

/**
 * Component and context setup for DiscoveryWallFragment. Injection casts this to
 * DiscoveryWallFragment and the component to DiscoveryWallFragment_GeneratedInjector.
 */
public abstract class Hilt_DiscoveryWallFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock allows only one FragmentComponentManager to be created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is absent and the flag recorded by initContext
        // is off; in every other case the first wrapper comes back, even once detached.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // Only the first call builds anything; later attaches, even to another context, keep this
        // wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextFlag.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Setting the flag before the injector runs lets only the first of the two overloads
        // inject when both are called for one attach.
        if (!this.injected) {
            this.injected = true;
            ((DiscoveryWallFragment_GeneratedInjector) generatedComponent()).injectDiscoveryWallFragment((DiscoveryWallFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning onto a wrapper gives inflated views a context through which the fragment's
        // component is reachable.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with the StartupHelper message if a wrapper kept from an earlier attach belongs
        // to another activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, StartupHelper.wnk());
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((DiscoveryWallFragment_GeneratedInjector) generatedComponent()).injectDiscoveryWallFragment((DiscoveryWallFragment) this);
        }
    }
}
