package com.zenmefen.edergi.di;

import com.tonyodev.fetch2.Fetch;

import checks.NullCheck;

import okhttp3.OkHttpClient;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Supplies the Fetch instance from FetchModule.provideFetch using the OkHttpClient from its
 * provider. Every get() calls provideFetch again, and nothing here reuses an earlier instance.
 */
public final class FetchModule_ProvideFetchFactory implements Provider2 {
    private final Provider2<OkHttpClient> clientProvider;

    public FetchModule_ProvideFetchFactory(Provider2<OkHttpClient> provider) {
        this.clientProvider = provider;
    }

    @Override
    public Fetch get() {
        return provideFetch(this.clientProvider.get());
    }

    public static FetchModule_ProvideFetchFactory create(ProviderSource<OkHttpClient> clientProvider) {
        return new FetchModule_ProvideFetchFactory(ProviderWrapper.wrap(clientProvider));
    }

    public static Fetch provideFetch(OkHttpClient client) {
        Fetch fetch = FetchModule.INSTANCE.provideFetch(client);
        NullCheck.checkNotNull(fetch);
        return fetch;
    }

    public static FetchModule_ProvideFetchFactory create(Provider2<OkHttpClient> clientProvider) {
        return new FetchModule_ProvideFetchFactory(clientProvider);
    }
}
