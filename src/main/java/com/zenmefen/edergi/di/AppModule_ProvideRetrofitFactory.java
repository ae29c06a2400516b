/*
 * Produces the Retrofit instance from AppModule.provideRetrofit, given an OkHttpClient and a Gson
 * resolved from providers on each get. Nothing is cached, so repeated calls reach the module
 * again.
 */
package com.zenmefen.edergi.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AppModule_ProvideRetrofitFactory implements Provider {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        this.clientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.clientProvider.get(), this.gsonProvider.get());
    }

    public static AppModule_ProvideRetrofitFactory create(javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(gsonProvider));
    }

    /**
     * Callable without a factory instance. If the module returns null, checkNotNullFromProvides
     * throws NullPointerException rather than letting null be injected.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Retrofit retrofit = AppModule.INSTANCE.provideRetrofit(client, gson);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    /**
     * Stores Dagger providers as given, unlike the javax.inject overload above, which wraps each
     * one with Providers.asDaggerProvider.
     */
    public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitFactory(clientProvider, gsonProvider);
    }
}
