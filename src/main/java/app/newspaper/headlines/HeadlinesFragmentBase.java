/*
 * Hilt-style base for the newspaper headlines fragment: it supplies the fragment's dependency
 * component, wraps its context and injects it once. The component manager is created lazily under
 * a lock. The context wrapper is built on first attach or on the first context request. Whichever
 * onAttach overload runs first injects the concrete NewspaperHeadlinesFragment, and
 * fragmentInjected prevents a second injection. getContext, the layout inflater and the default
 * view-model factory all return versions tied to this fragment's component.
 */
package app.newspaper.headlines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment_GeneratedInjector;

import app.startup2.StartupHelper;
import app.events.EventListener;
import app.fragment.FragmentContextFlag;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zenmefen.edergi.ui.fragment.BaseFragment;

public abstract class HeadlinesFragmentBase extends BaseFragment implements GeneratedComponentManager<Object>, EventListener {
    /**
     * Built once by initContextWrapper and reused; getContext returns it instead of the raw host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFlag when the wrapper is built; when true, getContext still returns
     * the wrapper after the host context is gone.
     */
    public boolean keepContextAfterDetach;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads try to inject, and this flag lets only the first one do it.
     */
    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned, as for a detached fragment.
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only when the wrapper is first created, so later changes to it are
            // not picked up.
            this.keepContextAfterDetach = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        initContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((NewspaperHeadlinesFragment_GeneratedInjector) generatedComponent()).injectNewspaperHeadlinesFragment((NewspaperHeadlinesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-bound context, so views inflated here get that
        // context rather than the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // An existing context wrapper must belong to the activity being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StartupHelper.attachCheckMessage());
        initContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((NewspaperHeadlinesFragment_GeneratedInjector) generatedComponent()).injectNewspaperHeadlinesFragment((NewspaperHeadlinesFragment) this);
        }
    }
}
