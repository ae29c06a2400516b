/*
 * Yields the OkHttpClient that FetchModule.provideFetchClient builds from a DownloadInterceptor
 * and a RefreshLockInterceptor, both fetched from providers on each get. The static
 * provideFetchClient carries the module call and its non-null check, so get and direct callers
 * behave alike. The constructor and both create overloads take the same two providers in the same
 * order: download first, refresh-lock second.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.network.RefreshLockInterceptor;
import com.zenmefen.edergi.data.network.DownloadInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class FetchModule_ProvideFetchClientFactory implements Provider {
    /**
     * Holds the DownloadInterceptor provider, whatever the field name suggests. It is the
     * first argument of the constructor and of both create overloads.
     */
    private final Provider<DownloadInterceptor> downloadInterceptorProvider;
    /**
     * Holds the RefreshLockInterceptor provider, the second argument.
     */
    private final Provider<RefreshLockInterceptor> refreshLockInterceptorProvider;

    /**
     * Both create overloads call this with the download interceptor provider first and the
     * refresh-lock interceptor provider second, matching the parameters of provideFetchClient.
     */
    public FetchModule_ProvideFetchClientFactory(Provider<DownloadInterceptor> provider, Provider<RefreshLockInterceptor> provider2) {
        this.downloadInterceptorProvider = provider;
        this.refreshLockInterceptorProvider = provider2;
    }

    @Override
    public OkHttpClient get() {
        // Arguments evaluate left to right, so the DownloadInterceptor is resolved before the
        // RefreshLockInterceptor on every call, and neither is kept between calls.
        return provideFetchClient(this.downloadInterceptorProvider.get(), this.refreshLockInterceptorProvider.get());
    }

    public static FetchModule_ProvideFetchClientFactory create(javax.inject.Provider<DownloadInterceptor> downloadInterceptorProvider, javax.inject.Provider<RefreshLockInterceptor> refreshLockInterceptorProvider) {
        return new FetchModule_ProvideFetchClientFactory(Providers.asDaggerProvider(downloadInterceptorProvider), Providers.asDaggerProvider(refreshLockInterceptorProvider));
    }

    public static OkHttpClient provideFetchClient(DownloadInterceptor downloadInterceptor, RefreshLockInterceptor refreshLockInterceptor) {
        OkHttpClient client = FetchModule.INSTANCE.provideFetchClient(downloadInterceptor, refreshLockInterceptor);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    public static FetchModule_ProvideFetchClientFactory create(Provider<DownloadInterceptor> downloadInterceptorProvider, Provider<RefreshLockInterceptor> refreshLockInterceptorProvider) {
        return new FetchModule_ProvideFetchClientFactory(downloadInterceptorProvider, refreshLockInterceptorProvider);
    }
}
