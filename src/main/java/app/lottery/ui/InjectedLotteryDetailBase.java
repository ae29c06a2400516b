package app.lottery.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenmefen.edergi.ui.fragment.BaseFragment;
import component.ComponentContextWrapper;
import component.ComponentManager;
import app.fragment.FragmentContextFlag;
import generated.GeneratedComponentManager;
import app.startup2.StartupHelper;
import util.Preconditions;
import viewmodel.ViewModelFactoryHelper;

import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;

/**
 * Injection base for LotteryDetailFragment. onAttach casts this to that type, so any other
 * subclass fails on attach.
 */
public abstract class InjectedLotteryDetailBase extends BaseFragment
    implements GeneratedComponentManager
{
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public InjectedLotteryDetailBase() {
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag read at first init is set. In that case the
        // first wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once. Later attaches reuse the first wrapper and flag, which is why onAttach(Activity)
     * checks that the wrapper's activity matches.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is unset, giving one manager per fragment.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads can run. The flag is never reset, so injection happens once per
        // instance.
        if (!injected) {
            injected = true;
            LotteryDetailComponent component = ((LotteryDetailComponent) generatedComponent());
            LotteryDetailFragment lotteryDetailFragment = (LotteryDetailFragment) this;
            // the casts check the types, getClass() checks the component for null
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this activity, or the state check
        // fails.
        Preconditions.checkState(
                componentContext == null || ComponentManager.activityOf(componentContext) == activity,
                StartupHelper.preconditionText());
        initComponentContext();
        if (!injected) {
            injected = true;
            LotteryDetailComponent component = ((LotteryDetailComponent) generatedComponent());
            LotteryDetailFragment lotteryDetailFragment = (LotteryDetailFragment) this;
            // the casts check the types, getClass() checks the component for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context.
        return layoutInflater.cloneInContext(
                new ComponentContextWrapper(layoutInflater, this));
    }
}
