package com.zenmefen.edergi.di;

import com.google.gson.Gson;

import checks.NullCheck;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Same shape as the refresh-token Retrofit factory but delegates to AppModule.provideRetrofit. The
 * client provider handed in decides which OkHttpClient this Retrofit wraps.
 */
public final class AppModule_ProvideRetrofitFactory implements Provider2 {
    private final Provider2<OkHttpClient> clientProvider;
    private final Provider2<Gson> gsonProvider;

    public AppModule_ProvideRetrofitFactory(Provider2<OkHttpClient> provider, Provider2<Gson> provider2) {
        this.clientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.clientProvider.get(), this.gsonProvider.get());
    }

    public static AppModule_ProvideRetrofitFactory create(ProviderSource<OkHttpClient> clientProvider, ProviderSource<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitFactory(ProviderWrapper.wrap(clientProvider), ProviderWrapper.wrap(gsonProvider));
    }

    /**
     * The client comes before Gson, matching the module signature. The result passes through
     * NullCheck before it is returned.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Retrofit retrofit = AppModule.INSTANCE.provideRetrofit(client, gson);
        NullCheck.checkNotNull(retrofit);
        return retrofit;
    }

    public static AppModule_ProvideRetrofitFactory create(Provider2<OkHttpClient> clientProvider, Provider2<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitFactory(clientProvider, gsonProvider);
    }
}
