package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.dialog.DocumentDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import component.GeneratedComponentManager;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

import app.fragment.FragmentContextFlag;

import preconditions.Preconditions;

import viewmodel.ViewModelFactoryHelper;

/**
 * Lazily builds one component, wraps the context with it, and injects only once across both
 * onAttach overloads.
 */
public abstract class InjectableDocumentSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the single ComponentManager visible to
        // all threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag was set, in which case the cached wrapper
        // is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created only once. Later attaches reuse the first wrapper and flag.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag keeps injection to one run even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException unless the subclass is DocumentDialogFragment and
            // the component matches.
            DocumentComponent component = (DocumentComponent) generatedComponent();
            DocumentDialogFragment fragment = (DocumentDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater inflates views with the component-aware context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    public InjectableDocumentSheet(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // checkState throws when the cached wrapper belongs to a different activity, so
        // re-attaching elsewhere fails.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, app.startup2.StartupHelper.wnk());
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            DocumentComponent component = (DocumentComponent) generatedComponent();
            DocumentDialogFragment fragment = (DocumentDialogFragment) this;
            component.getClass();
        }
    }

    public InjectableDocumentSheet() {
    }
}
