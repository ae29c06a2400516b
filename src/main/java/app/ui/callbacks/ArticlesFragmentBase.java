package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;

import app.inject.checks.Preconditions;
import app.inject.components.GeneratedComponentManager;
import app.fragment.FragmentContextFlag;
import app.inject.managers.ComponentContextWrapper;
import app.inject.managers.ComponentManager;
import app.inject.viewmodels.ViewModelFactoryHelper;
import app.startup2.StartupHelper;
import com.zenmefen.edergi.ui.fragment.BaseFragment;

public abstract class ArticlesFragmentBase extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation below publish a fully built manager to every
     * thread.
     */
    public volatile ComponentManager componentManager;

    public ComponentContextWrapper componentContext;

    public boolean contextInjected;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The lock is taken only while the manager is still null, and the manager is built at most
     * once.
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
     * Null before attach unless contextInjected is true. After that, the wrapper built by
     * initContext is returned.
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
     * No-op once a wrapper exists. contextInjected keeps getContext returning the wrapper once the
     * base context is gone.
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
     * The state check rejects a wrapper left over from a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || ComponentManager.activityOf(contextWrapper) == activity, StartupHelper.checkMessage());
        initContext();
        // Both onAttach overloads may run for one attach. injected makes the checks happen only
        // once.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked here.
            ArticlesComponent component = (ArticlesComponent) generatedComponent();
            ArticlesFragment fragment = (ArticlesFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked here.
            ArticlesComponent component = (ArticlesComponent) generatedComponent();
            ArticlesFragment fragment = (ArticlesFragment) this;
        }
    }

    /**
     * Each inflater is cloned with a new wrapper so inflated views get the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
