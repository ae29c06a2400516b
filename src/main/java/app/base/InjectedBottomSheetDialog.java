package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactoryHelper;
import app.fragment.FragmentContextFlag;
import managers.ComponentManager;
import managers.ComponentContextWrapper;
import preconditions.Preconditions;
import app.startup2.StartupHelper;
import components.GeneratedComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private final Object componentManagerLock;

    private volatile ComponentManager componentManager;
    private boolean injected;

    public InjectedBottomSheetDialog() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ComponentContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            HomeViewModel_HiltComponents_SingletonC componentP = (HomeViewModel_HiltComponents_SingletonC) generatedComponent();
            MediaSessionHolder cast = (MediaSessionHolder) this;
            componentP.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
        initComponentContext();
        if (!injected) {
            injected = true;
            HomeViewModel_HiltComponents_SingletonC componentP = (HomeViewModel_HiltComponents_SingletonC) generatedComponent();
            MediaSessionHolder cast = (MediaSessionHolder) this;
            componentP.getClass();
        }
    }
}
