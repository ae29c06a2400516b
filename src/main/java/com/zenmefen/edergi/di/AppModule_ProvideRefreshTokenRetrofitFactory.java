/*
 * Produces the Retrofit instance that AppModule.provideRefreshTokenRetrofit assembles from an
 * OkHttpClient and a Gson, both pulled from providers on every get. The static provide method
 * holds the delegation and the non-null check. The two create overloads differ only in whether the
 * providers need wrapping with Providers.asDaggerProvider.
 */
package com.zenmefen.edergi.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AppModule_ProvideRefreshTokenRetrofitFactory implements Provider {
    /**
     * Which OkHttpClient arrives here depends on the binding the component wires in; this class
     * only forwards it to the module.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideRefreshTokenRetrofitFactory(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        this.clientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public Retrofit get() {
        return provideRefreshTokenRetrofit(this.clientProvider.get(), this.gsonProvider.get());
    }

    public static AppModule_ProvideRefreshTokenRetrofitFactory create(javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRefreshTokenRetrofitFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(gsonProvider));
    }

    public static Retrofit provideRefreshTokenRetrofit(OkHttpClient client, Gson gson) {
        Retrofit retrofit = AppModule.INSTANCE.provideRefreshTokenRetrofit(client, gson);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    public static AppModule_ProvideRefreshTokenRetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRefreshTokenRetrofitFactory(clientProvider, gsonProvider);
    }
}
