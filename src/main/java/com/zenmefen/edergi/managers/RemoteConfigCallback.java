/*
 * Wraps one listener object for two callback roles. handle passes it with a provider to
 * RemoteConfigDeferredProxy.a, and onSuccess applies fetched ConfigValues to it through
 * HMSCoreServiceManager.applyRemoteConfigValues.
 */
package com.zenmefen.edergi.managers;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

import tasks.AccountRepository;

public final class RemoteConfigCallback implements AccountRepository, Deferred.DeferredHandler {
    /**
     * This must be a CrashlyticsRemoteConfigListener when handle is called and an AGConnectConfig
     * when onSuccess is called, or the cast throws ClassCastException.
     */
    public final Object listener;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.listener, provider);
    }

    @Override // tasks.AccountRepository
    public void onSuccess(Object values) {
        AGConnectConfig connectConfig = (AGConnectConfig) listener;
        HMSCoreServiceManager.applyRemoteConfigValues(connectConfig, (ConfigValues) values);
    }

    public RemoteConfigCallback(Object listener) {
        this.listener = listener;
    }
}
