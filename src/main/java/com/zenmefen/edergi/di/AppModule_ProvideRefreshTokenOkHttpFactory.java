package com.zenmefen.edergi.di;

import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.RetryInterceptor;

import checks.NullCheck;

import okhttp3.OkHttpClient;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds the refresh-token OkHttpClient from an AuthorizationInterceptor and a RetryInterceptor.
 * Each get() asks both providers again and calls the module again, and no instance is kept here.
 */
public final class AppModule_ProvideRefreshTokenOkHttpFactory implements Provider2 {
    private final Provider2<AuthorizationInterceptor> authorizationInterceptorProvider;
    /**
     * Holds the RetryInterceptor provider. The constructor's second argument is stored here.
     */
    private final Provider2<RetryInterceptor> socketRetryInterceptorProvider;

    public AppModule_ProvideRefreshTokenOkHttpFactory(Provider2<AuthorizationInterceptor> provider, Provider2<RetryInterceptor> provider2) {
        this.authorizationInterceptorProvider = provider;
        this.socketRetryInterceptorProvider = provider2;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the authorization provider is always asked
        // before the retry provider.
        return provideRefreshTokenOkHttp(this.authorizationInterceptorProvider.get(), this.socketRetryInterceptorProvider.get());
    }

    public static AppModule_ProvideRefreshTokenOkHttpFactory create(ProviderSource<AuthorizationInterceptor> authorizationInterceptorProvider, ProviderSource<RetryInterceptor> socketRetryInterceptorProvider) {
        return new AppModule_ProvideRefreshTokenOkHttpFactory(ProviderWrapper.wrap(authorizationInterceptorProvider), ProviderWrapper.wrap(socketRetryInterceptorProvider));
    }

    public static OkHttpClient provideRefreshTokenOkHttp(AuthorizationInterceptor authorizationInterceptor, RetryInterceptor socketRetryInterceptor) {
        OkHttpClient client = AppModule.INSTANCE.provideRefreshTokenOkHttp(authorizationInterceptor, socketRetryInterceptor);
        NullCheck.checkNotNull(client);
        return client;
    }

    public static AppModule_ProvideRefreshTokenOkHttpFactory create(Provider2<AuthorizationInterceptor> authorizationInterceptorProvider, Provider2<RetryInterceptor> socketRetryInterceptorProvider) {
        return new AppModule_ProvideRefreshTokenOkHttpFactory(authorizationInterceptorProvider, socketRetryInterceptorProvider);
    }
}
