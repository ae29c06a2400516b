/*
 * Hilt-style DialogFragment base shared by two fragment types, chosen by the variant passed to the
 * constructor. It lazily creates one FragmentComponentManager, wraps the host context and layout
 * inflater around it, and on attach runs an injection step once. Only onAttach differs by variant:
 * variant 0 hands this fragment, as a SubscriptionDialogFragment, to the component's accept
 * method, while any other value casts the component and this fragment to the AddBookmark types.
 * Every other method behaves the same whatever the variant.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.FragmentContextFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import app.startup2.StartupHelper;
import app.listeners.AddBookmarkComponent;
import app.listeners.AddBookmarkDialog;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built by the first init call and never cleared, so later calls reuse the same wrapper.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Fixed from FragmentContextFlag when the wrapper is built; while false, getContext returns
     * null whenever the platform context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Guards the injection step in both onAttach overloads so it runs once per instance.
     */
    public boolean injected;
    public final Object componentManagerLock;

    // Selects which injected fragment this base class serves.
    public final int variant;

    /**
     * Both branches set the same initial state, so the variant only matters later, in onAttach.
     */
    public InjectedFragmentBase(int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                injected = false;
                this.componentManagerLock = new Object();
                break;
            }
            case 1: {
                injected = false;
                this.componentManagerLock = new Object();
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Variant 1, any unlisted value and 0 all take the same double-checked path: the volatile
        // field lets the unlocked test see a fully built manager, and the inner test stops two
        // racing threads from each creating one.
        switch (variant) {
            default:
            case 1: {
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 0: {
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            default: {
                ContextWrapper contextWrapper;
                // Returns null when the platform context is null and the flag is false; if an
                // earlier init set the flag, the cached wrapper is returned even with no platform
                // context.
                if (super.getContext() == null && !disableGetContextFix) {
                    contextWrapper = null;
                } else {
                    initComponentContext();
                    contextWrapper = componentContext;
                }
                return contextWrapper;
            }
            case 0: {
                ContextWrapper contextWrapper;
                if (super.getContext() == null && !disableGetContextFix) {
                    contextWrapper = null;
                } else {
                    initComponentContextLegacy();
                    contextWrapper = componentContext;
                }
                return contextWrapper;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * The body runs once because componentContext is never cleared; initComponentContextLegacy
     * does exactly the same and is the one variant 0 calls.
     */
    public void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextLegacy() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            default: {
                super.onAttach(context);
                initComponentContext();
                // The casts throw ClassCastException unless the component is an
                // AddBookmarkComponent and this fragment an AddBookmarkDialog, so a non-zero
                // variant fits only that dialog.
                if (!injected) {
                    injected = true;
                    AddBookmarkComponent componentP = (AddBookmarkComponent) generatedComponent();
                    AddBookmarkDialog cast = (AddBookmarkDialog) this;
                    componentP.getClass();
                }
                break;
            }
            case 0: {
                super.onAttach(context);
                initComponentContextLegacy();
                // Variant 0 requires the component to be a SelectionCallback and this fragment a
                // SubscriptionDialogFragment; accept receives the fragment itself, once per
                // instance.
                if (!injected) {
                    injected = true;
                    ((SelectionCallback) generatedComponent()).accept((SubscriptionDialogFragment) this);
                }
                break;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            default: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                // Wraps the base inflater so views inflated by this fragment resolve against the
                // component-aware context instead of the plain host.
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
            case 0: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            default: {
                super.onAttach(activity);
                ContextWrapper contextWrapper = componentContext;
                // Fails if a wrapper made earlier belongs to another activity; with no wrapper yet
                // the check passes and init builds one for this activity.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
                initComponentContext();
                if (!injected) {
                    injected = true;
                    AddBookmarkComponent componentP = (AddBookmarkComponent) generatedComponent();
                    AddBookmarkDialog cast = (AddBookmarkDialog) this;
                    componentP.getClass();
                }
                break;
            }
            case 0: {
                super.onAttach(activity);
                ContextWrapper contextWrapper = componentContext;
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
                initComponentContextLegacy();
                if (!injected) {
                    injected = true;
                    ((SelectionCallback) generatedComponent()).accept((SubscriptionDialogFragment) this);
                }
                break;
            }
        }
    }
}
