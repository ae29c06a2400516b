/*
 * Hilt base for the favorites fragment. It creates the fragment's component lazily, hands out a
 * FragmentComponentManager context wrapper in place of the platform context, and injects the
 * fragment on its first attach. Both onAttach overloads share ensureContextWrapper and the
 * indicator flag, so injection runs once whichever overload comes first. View models and inflated
 * views also go through Hilt's fragment-aware factory and wrapper.
 */
package app.library.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zenmefen.edergi.ui.fragment.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;

import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment;
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment_GeneratedInjector;

/**
 * Only a FavoritesFragment may extend this, since injection casts this to that type; any other
 * subclass throws ClassCastException on attach.
 */
public abstract class FavoritesFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first attached context and never replaced, even if the fragment attaches
     * again later.
     */
    public ContextWrapper contextWrapper;
    /**
     * Assigned only when the wrapper is created. When true, getContext keeps returning the wrapper
     * after the platform context is gone.
     */
    public boolean isContextReady;
    /**
     * Volatile together with the double check below, so only one FragmentComponentManager is ever created
     * for this fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that injection has run, so the second onAttach overload skips it.
     */
    public boolean indicator = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check avoids locking once set, and the locked
        // check keeps two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no platform context and no wrapper was built while
        // isContextReady turned true.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The onAttach overloads call this only after super.onAttach, so super.getContext() is
            // non-null here on attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!indicator) {
            indicator = true;
            // The fragment has no injected members; only the component is checked
            ((FavoritesFragment_GeneratedInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the fragment's wrapped context, so views inflated here resolve it; the
        // inflater from the superclass is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, it must belong to this same activity;
        // otherwise the check fails with the StartupHelper.wnk() message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                app.startup2.StartupHelper.wnk());
        ensureContextWrapper();
        if (!indicator) {
            indicator = true;
            // The fragment has no injected members; only the component is checked
            ((FavoritesFragment_GeneratedInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }
}
