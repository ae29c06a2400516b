package com.zenmefen.edergi.di;

import com.google.gson.Gson;

import checks.NullCheck;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds the Retrofit used for token refresh. The OkHttpClient it gets is decided by the provider
 * passed in, not here. get() resolves the client and Gson again on each call.
 */
public final class AppModule_ProvideRefreshTokenRetrofitFactory implements Provider2 {
    private final Provider2<OkHttpClient> clientProvider;
    private final Provider2<Gson> gsonProvider;

    public AppModule_ProvideRefreshTokenRetrofitFactory(Provider2<OkHttpClient> provider, Provider2<Gson> provider2) {
        this.clientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public Retrofit get() {
        return provideRefreshTokenRetrofit(this.clientProvider.get(), this.gsonProvider.get());
    }

    public static AppModule_ProvideRefreshTokenRetrofitFactory create(ProviderSource<OkHttpClient> clientProvider, ProviderSource<Gson> gsonProvider) {
        return new AppModule_ProvideRefreshTokenRetrofitFactory(ProviderWrapper.wrap(clientProvider), ProviderWrapper.wrap(gsonProvider));
    }

    /**
     * Argument order follows AppModule.provideRefreshTokenRetrofit, with the client first and Gson
     * second. The result passes through NullCheck.
     */
    public static Retrofit provideRefreshTokenRetrofit(OkHttpClient client, Gson gson) {
        Retrofit retrofit = AppModule.INSTANCE.provideRefreshTokenRetrofit(client, gson);
        NullCheck.checkNotNull(retrofit);
        return retrofit;
    }

    public static AppModule_ProvideRefreshTokenRetrofitFactory create(Provider2<OkHttpClient> clientProvider, Provider2<Gson> gsonProvider) {
        return new AppModule_ProvideRefreshTokenRetrofitFactory(clientProvider, gsonProvider);
    }
}
