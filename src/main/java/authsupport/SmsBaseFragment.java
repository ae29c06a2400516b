/*
 * Gives VerifySmsCodeFragment its dependency injection: a lazily built component manager, a
 * wrapped context served by getContext, and one injection on attach. Each onAttach overload calls
 * super, ensures the wrapped context, and injects only while injected is still false. So the first
 * overload to run injects and the second does nothing more. The Activity overload first checks
 * that any existing wrapped context belongs to the attaching activity. SmsTouchListener calls
 * prepareViews to hide the keyboard.
 */
package authsupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment;
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment_GeneratedInjector;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

// Hilt base: lazily creates the component manager and injects once on first attach.
public abstract class SmsBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds the attach context wrapped for the component; it is null until ensureComponentContext
     * first runs.
     */
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path once the volatile field is set; the check repeated
        // under the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no plain context, and null is returned unless the flag set in
        // ensureComponentContext says otherwise; in every other case the wrapped context is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view-model factory so view models can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is created only on the first call and then reused for the fragment's life.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = app.fragment.FragmentContextFlag.isContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // Marking injected first means a repeat attach through either overload does not inject a
        // second time.
        if (!this.injected) {
            this.injected = true;
            ((VerifySmsCodeFragment_GeneratedInjector) generatedComponent()).injectVerifySmsCodeFragment((VerifySmsCodeFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so inflated views see the fragment's
        // component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // A wrapped context from an earlier attach must belong to this activity; otherwise
        // checkState throws, using the message from StartupHelper.wnk().
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, app.startup2.StartupHelper.wnk());
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((VerifySmsCodeFragment_GeneratedInjector) generatedComponent()).injectVerifySmsCodeFragment((VerifySmsCodeFragment) this);
        }

    }

    /** Hides the keyboard before the page shows its progress or a message. */
    public final void prepareViews() {
        removeKeyboard();
    }
}
