/*
 * Bottom-sheet fragment base that hooks RemoteSalesAgreementDialogFragment into Hilt. It lazily
 * creates one FragmentComponentManager, wraps the host context and the layout inflater around it,
 * and on the first attach asks the component to inject the fragment. A subclass other than
 * RemoteSalesAgreementDialogFragment fails with ClassCastException at that point.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.FragmentContextFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import app.startup2.StartupHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment;
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment_GeneratedInjector;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectedRemoteSalesAgreementDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    /**
     * The fields declared below the constructor are still in scope here, and the final lock must
     * be assigned in this constructor.
     */
    public InjectedRemoteSalesAgreementDialog() {
        componentManagerLock = new Object();
        injected = false;
    }

    
    /**
     * Set once from FragmentContextFlag when the wrapper is built; while false, getContext returns
     * null whenever the fragment's own context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only the first caller creates the manager,
        // and later callers return its component without locking.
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
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Only the first call does any work, because componentContext is never cleared afterwards.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits injection to one run even when both onAttach overloads are called for
        // the same attachment.
        if (!injected) {
            injected = true;
            ((RemoteSalesAgreementDialogFragment_GeneratedInjector) generatedComponent()).injectRemoteSalesAgreementDialogFragment((RemoteSalesAgreementDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated here see the
        // component-aware context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must belong to this same activity, otherwise the check
        // throws with StartupHelper's message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
        initComponentContext();
        if (!injected) {
            injected = true;
            ((RemoteSalesAgreementDialogFragment_GeneratedInjector) generatedComponent()).injectRemoteSalesAgreementDialogFragment((RemoteSalesAgreementDialogFragment) this);
        }
    }
}
