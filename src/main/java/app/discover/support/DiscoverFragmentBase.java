package app.discover.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.FragmentContextFlag;
import app.startup2.StartupHelper;

import com.zenmefen.edergi.ui.fragment.discover.DiscoverFragment;

import component.GeneratedComponentManager;

import preconditions.Preconditions;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

import viewmodel.ViewModelFactoryHelper;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

public abstract class DiscoverFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock ensures only one is created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        if (context == null && !contextInjected) {
            return null;
        } else {
            injectIfNeeded();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view-model factory with this fragment.
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper once. contextInjected keeps the FragmentContextFlag result, so
     * getContext can return the wrapper after the host context is gone.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextInjected = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach overloads may run, so this flag limits injection to once. The cast throws
        // ClassCastException for a different subclass.
        if (!injected) {
            injected = true;
            AdditionsComponent additionsComponent = (AdditionsComponent) generatedComponent();
            DiscoverFragment discoverFragment = (DiscoverFragment) this;
            // Only the presence of the component is checked.
            additionsComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through the wrapper so inflated views receive the component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * @deprecated Method onAttach is deprecated
     */

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to this same activity; otherwise the state
        // check fails.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, StartupHelper.assertionMessage());
        injectIfNeeded();
        if (!injected) {
            injected = true;
            AdditionsComponent additionsComponent = (AdditionsComponent) generatedComponent();
            DiscoverFragment discoverFragment = (DiscoverFragment) this;
            // Only the presence of the component is checked.
            additionsComponent.getClass();
        }
    }

    public ComponentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean contextInjected;
    public boolean injected = false;
}
