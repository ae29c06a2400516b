package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactoryHelper;
import app.fragment.FragmentContextFlag;
import managers.ComponentManager;
import managers.ComponentContextWrapper;
import preconditions.Preconditions;
import app.startup2.StartupHelper;
import app.listeners.AddBookmarkComponent;
import app.listeners.AddBookmarkDialog;
import components.GeneratedComponentManager;

public abstract class InjectedFragmentBase extends l_2 implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix;

    public boolean injected;
    public final Object componentManagerLock;

    // Selects which injected fragment this base class serves.
    public final int variant;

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
        switch (variant) {
            default:
            case 1: {
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 0: {
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManager(this);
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
                ComponentContextWrapper contextWrapper;
                if (super.getContext() == null && !disableGetContextFix) {
                    contextWrapper = null;
                } else {
                    initComponentContext();
                    contextWrapper = componentContext;
                }
                return contextWrapper;
            }
            case 0: {
                ComponentContextWrapper contextWrapper;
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
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: {
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    public void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ComponentContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextLegacy() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ComponentContextWrapper(superContext, this);
            disableGetContextFix = FragmentContextFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            default: {
                super.onAttach(context);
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
                super.onAttach(context);
                initComponentContextLegacy();
                if (!injected) {
                    injected = true;
                    ((SelectionCallback) generatedComponent()).accept((Position) this);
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
                return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 0: {
                LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
                return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            default: {
                super.onAttach(activity);
                ComponentContextWrapper contextWrapper = componentContext;
                Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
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
                ComponentContextWrapper contextWrapper = componentContext;
                Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, StartupHelper.message());
                initComponentContextLegacy();
                if (!injected) {
                    injected = true;
                    ((SelectionCallback) generatedComponent()).accept((Position) this);
                }
                break;
            }
        }
    }
}
