/*
 * Hilt-style base for the newspapers list fragment. It creates its component manager lazily under
 * a lock, builds one context wrapper and reuses it, and injects the concrete NewspapersFragment
 * exactly once from whichever onAttach overload runs first. getContext, the layout inflater and
 * the default view-model factory all return versions tied to this fragment's component.
 */
package app.newspaper.headlines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment_GeneratedInjector;

import app.startup2.StartupHelper;
import app.fragment.FragmentContextFlag;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zenmefen.edergi.ui.fragment.BaseFragment;

public abstract class NewspapersFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need by initContextWrapper and returned by getContext in place of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean keepContextAfterDetach;
    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, which both onAttach overloads attempt.
     */
    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only when no manager exists yet; the inner check keeps a racing thread
        // from replacing one already created.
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
        // A detached fragment gets null unless the flag keeps the wrapper available.
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through the component so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the raw context once, alongside the wrapper, and never
            // refreshed.
            this.keepContextAfterDetach = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        initContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((NewspapersFragment_GeneratedInjector) generatedComponent()).injectNewspapersFragment((NewspapersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-bound context for views inflated by this
        // fragment.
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
            ((NewspapersFragment_GeneratedInjector) generatedComponent()).injectNewspapersFragment((NewspapersFragment) this);
        }
    }
}
