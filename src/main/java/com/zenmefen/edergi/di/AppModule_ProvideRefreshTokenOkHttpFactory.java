/*
 * Builds the OkHttpClient that AppModule sets up from an AuthorizationInterceptor and a
 * RetryInterceptor, resolving both from providers each time get is called. The static
 * provideRefreshTokenOkHttp does the actual delegation to AppModule.INSTANCE and rejects a null
 * result, so get and any direct caller share the same null check. The javax.inject create overload
 * adapts its providers with Providers.asDaggerProvider, while the other overload passes Dagger
 * providers straight through.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.network.AuthorizationInterceptor;
import app.network.interceptor.RetryInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AppModule_ProvideRefreshTokenOkHttpFactory implements Provider {
    private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
    private final Provider<RetryInterceptor> socketRetryInterceptorProvider;

    public AppModule_ProvideRefreshTokenOkHttpFactory(Provider<AuthorizationInterceptor> provider, Provider<RetryInterceptor> provider2) {
        this.authorizationInterceptorProvider = provider;
        this.socketRetryInterceptorProvider = provider2;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the authorization interceptor is resolved
        // before the retry interceptor. No result is cached here, so each call reaches the module
        // again.
        return provideRefreshTokenOkHttp(this.authorizationInterceptorProvider.get(), this.socketRetryInterceptorProvider.get());
    }

    public static AppModule_ProvideRefreshTokenOkHttpFactory create(javax.inject.Provider<AuthorizationInterceptor> authorizationInterceptorProvider, javax.inject.Provider<RetryInterceptor> socketRetryInterceptorProvider) {
        return new AppModule_ProvideRefreshTokenOkHttpFactory(Providers.asDaggerProvider(authorizationInterceptorProvider), Providers.asDaggerProvider(socketRetryInterceptorProvider));
    }

    public static OkHttpClient provideRefreshTokenOkHttp(AuthorizationInterceptor authorizationInterceptor, RetryInterceptor socketRetryInterceptor) {
        OkHttpClient client = AppModule.INSTANCE.provideRefreshTokenOkHttp(authorizationInterceptor, socketRetryInterceptor);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    public static AppModule_ProvideRefreshTokenOkHttpFactory create(Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<RetryInterceptor> socketRetryInterceptorProvider) {
        return new AppModule_ProvideRefreshTokenOkHttpFactory(authorizationInterceptorProvider, socketRetryInterceptorProvider);
    }
}
