/*
 * Supplies the Fetch instance by resolving an OkHttpClient from its provider and passing it to
 * FetchModule.INSTANCE.provideFetch on every get, with a non-null check on the result.
 */
package com.zenmefen.edergi.di;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class FetchModule_ProvideFetchFactory implements Provider {
    private final Provider<OkHttpClient> clientProvider;

    public FetchModule_ProvideFetchFactory(Provider<OkHttpClient> provider) {
        this.clientProvider = provider;
    }

    @Override
    public Fetch get() {
        return provideFetch(this.clientProvider.get());
    }

    public static FetchModule_ProvideFetchFactory create(javax.inject.Provider<OkHttpClient> clientProvider) {
        return new FetchModule_ProvideFetchFactory(Providers.asDaggerProvider(clientProvider));
    }

    /**
     * Static form of get. A null from the module makes checkNotNullFromProvides throw. Because no
     * instance is cached here, each call can build a fresh Fetch unless the module reuses one.
     */
    public static Fetch provideFetch(OkHttpClient client) {
        Fetch fetch = FetchModule.INSTANCE.provideFetch(client);
        Preconditions.checkNotNullFromProvides(fetch);
        return fetch;
    }

    public static FetchModule_ProvideFetchFactory create(Provider<OkHttpClient> clientProvider) {
        return new FetchModule_ProvideFetchFactory(clientProvider);
    }
}
