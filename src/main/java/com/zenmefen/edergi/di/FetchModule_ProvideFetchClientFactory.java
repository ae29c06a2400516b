package com.zenmefen.edergi.di;

import app.network.interceptor.RenewLockInterceptor;
import app.network.interceptor.SessionRenewInterceptor;

import checks.NullCheck;

import okhttp3.OkHttpClient;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds an OkHttpClient through FetchModule.provideFetchClient. Both interceptors are fetched
 * from their providers on every get(), and no client is reused here.
 */
public final class FetchModule_ProvideFetchClientFactory implements Provider2 {
    /**
     * Holds the SessionRenewInterceptor provider, whatever the field name suggests. It is the
     * first argument of the constructor and of both create overloads.
     */
    private final Provider2<SessionRenewInterceptor> downloadInterceptorProvider;
    /**
     * Holds the RenewLockInterceptor provider, the second argument.
     */
    private final Provider2<RenewLockInterceptor> refreshLockInterceptorProvider;

    public FetchModule_ProvideFetchClientFactory(Provider2<SessionRenewInterceptor> provider, Provider2<RenewLockInterceptor> provider2) {
        this.downloadInterceptorProvider = provider;
        this.refreshLockInterceptorProvider = provider2;
    }

    @Override
    public OkHttpClient get() {
        return provideFetchClient(this.downloadInterceptorProvider.get(), this.refreshLockInterceptorProvider.get());
    }

    public static FetchModule_ProvideFetchClientFactory create(ProviderSource<SessionRenewInterceptor> downloadInterceptorProvider, ProviderSource<RenewLockInterceptor> refreshLockInterceptorProvider) {
        return new FetchModule_ProvideFetchClientFactory(ProviderWrapper.wrap(downloadInterceptorProvider), ProviderWrapper.wrap(refreshLockInterceptorProvider));
    }

    public static OkHttpClient provideFetchClient(SessionRenewInterceptor downloadInterceptor, RenewLockInterceptor refreshLockInterceptor) {
        // SessionRenew comes first and RenewLock second, as the module method expects. Because the
        // types differ, a swap fails to compile.
        OkHttpClient client = FetchModule.INSTANCE.provideFetchClient(downloadInterceptor, refreshLockInterceptor);
        NullCheck.checkNotNull(client);
        return client;
    }

    public static FetchModule_ProvideFetchClientFactory create(Provider2<SessionRenewInterceptor> downloadInterceptorProvider, Provider2<RenewLockInterceptor> refreshLockInterceptorProvider) {
        return new FetchModule_ProvideFetchClientFactory(downloadInterceptorProvider, refreshLockInterceptorProvider);
    }
}
