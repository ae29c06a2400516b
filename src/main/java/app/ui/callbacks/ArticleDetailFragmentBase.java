package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment;

import app.inject.checks.Preconditions;
import app.inject.components.GeneratedComponentManager;
import app.fragment.FragmentContextFlag;
import app.inject.managers.ComponentContextWrapper;
import app.inject.managers.ComponentManager;
import app.inject.viewmodels.ViewModelFactoryHelper;
import app.startup2.StartupHelper;
import com.zenmefen.edergi.ui.fragment.BaseFragment;

public abstract class ArticleDetailFragmentBase extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;

    public ComponentContextWrapper componentContext;

    public boolean contextInjected;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the manager at most once, under componentLock. Later calls skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null before attach unless contextInjected was set. Otherwise it always returns the
     * wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    /**
     * Builds the wrapper only once. contextInjected records the context-fix flag, and when true it
     * keeps getContext returning the wrapper after the base context is gone.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fails the state check if an earlier wrapper belongs to an activity other than the one now
     * attaching.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || ComponentManager.activityOf(contextWrapper) == activity, StartupHelper.checkMessage());
        initContext();
        // injected keeps the checks to one run, since both onAttach overloads can be called during
        // a single attach.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked here.
            ControllerBinder component = (ControllerBinder) generatedComponent();
            ArticleDetailFragment fragment = (ArticleDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked here.
            ControllerBinder component = (ControllerBinder) generatedComponent();
            ArticleDetailFragment fragment = (ArticleDetailFragment) this;
        }
    }

    /**
     * Each inflater is cloned with a fresh wrapper, so views inflated through it see the component
     * context rather than the plain one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
