package app.newspaper.headlines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;

import app.startup2.StartupHelper;
import com.zenmefen.edergi.ui.fragment.BaseFragment;

/**
 * Base for NewspapersFragment. It creates a component lazily and wraps the fragment's context and
 * layout inflater.
 */
public abstract class NewspapersFragmentBase extends BaseFragment implements cc.b_2 {
    public Zb.g_2 contextWrapper;
    public boolean keepContextAfterDetach;
    public volatile Zb.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    /**
     * The volatile field plus the second null check under the lock ensure that only one manager is
     * ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new Zb.e_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Once detached, this returns null unless keepContextAfterDetach is set. It never hands out
     * the unwrapped context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.keepContextAfterDetach) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Yb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first call fixes both the wrapper and keepContextAfterDetach, and later calls change
     * neither.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new Zb.g_2(context, this);
            this.keepContextAfterDetach = Wb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        initContextWrapper();
        // Both attach overloads share this flag, so injection happens once per instance.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            NewspapersFragmentFragmentComponent component = (NewspapersFragmentFragmentComponent) generatedComponent();
            // A subclass other than NewspapersFragment makes this cast throw ClassCastException.
            NewspapersFragment fragment = (NewspapersFragment) this;
            component.getClass();
        }
    }

    /**
     * Views inflated here get a wrapped context, because every call clones the inflater with a
     * fresh wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new Zb.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initContextWrapper creates it, so on the first attach the
        // check passes.
        Zb.g_2 wrapper = this.contextWrapper;
        // An existing context wrapper must belong to the activity being attached.
        P1.b_2.a(wrapper == null || Zb.e_2.b(wrapper) == activity, StartupHelper.attachCheckMessage());
        initContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            NewspapersFragmentFragmentComponent component = (NewspapersFragmentFragmentComponent) generatedComponent();
            NewspapersFragment fragment = (NewspapersFragment) this;
            component.getClass();
        }
    }
}
