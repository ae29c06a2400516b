/*
 * Ties a bottom sheet dialog fragment into a Hilt fragment component. The first attach builds a
 * context wrapper around the host context, which getContext then returns, and runs a one-time
 * injection step that the injected flag guards across both onAttach overloads. generatedComponent
 * creates the component manager lazily, and the inflater and view model factory are routed through
 * Hilt as well.
 */
package app.lottery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import app.startup2.StartupHelper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenmefen.edergi.ui.fragment.lottery.MandatoryInformationDialogFragment;

/**
 * onAttach casts this to MandatoryInformationDialogFragment and the component to InjectedComponentHost,
 * so that fragment is its only subclass.
 */
public abstract class InjectedBottomSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object>
{
    /**
     * Written once under componentManagerLock; volatile so a thread that skips the lock sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built on first attach and reused from then on, even after a later attach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the cast checks so injection runs once even when both onAttach overloads are
     * called.
     */
    private boolean injected = false;

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and null is returned unless the flag read at
        // first attach was set; in that case the old wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context only on the first build, so a later attach does not
            // change it.
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            InjectedComponentHost component = ((InjectedComponentHost) generatedComponent());
            MandatoryInformationDialogFragment bottomSheetInterfaceHost = (MandatoryInformationDialogFragment) this;
            // the casts check the types, getClass() checks the component for null
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the text from StartupHelper.preconditionText().
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StartupHelper.preconditionText());
        initComponentContext();
        if (!injected) {
            injected = true;
            InjectedComponentHost component = ((InjectedComponentHost) generatedComponent());
            MandatoryInformationDialogFragment bottomSheetInterfaceHost = (MandatoryInformationDialogFragment) this;
            // the casts check the types, getClass() checks the component for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapped for this fragment; a new wrapper
        // is built on each call.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
