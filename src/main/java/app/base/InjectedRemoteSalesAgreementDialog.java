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
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedRemoteSalesAgreementDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    private volatile ComponentManager componentManager;
    private boolean injected;

    public InjectedRemoteSalesAgreementDialog() {
        componentManagerLock = new Object();
        injected = false;
    }

    public InjectedRemoteSalesAgreementDialog(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }
    
    private boolean disableGetContextFix;
    private final Object componentManagerLock;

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
            SafeFrame_GeneratedInjector componentP = (SafeFrame_GeneratedInjector) this.generatedComponent();
            RemoteSalesAgreementDialogFragment cast = (RemoteSalesAgreementDialogFragment) this;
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
            SafeFrame_GeneratedInjector componentP = (SafeFrame_GeneratedInjector) this.generatedComponent();
            RemoteSalesAgreementDialogFragment cast = (RemoteSalesAgreementDialogFragment) this;
            componentP.getClass();
        }
    }
}
