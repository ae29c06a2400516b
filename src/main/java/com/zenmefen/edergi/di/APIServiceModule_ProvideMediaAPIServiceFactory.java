/*
 * Turns a Retrofit into a MediaApi for Dagger: get() fetches Retrofit and calls
 * provideMediaAPIService, which asks the module singleton and refuses null.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import app.api.MediaApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideMediaAPIServiceFactory implements Provider<MediaApi> {
  /**
   * Consulted at each get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideMediaAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    // Each call returns whatever the module gives for the current Retrofit; any reuse across calls
    // is up to the module and the Retrofit provider.
    return provideMediaAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideMediaAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideMediaAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideMediaAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideMediaAPIServiceFactory(retrofitProvider);
  }

  /**
   * Public and static, so a MediaApi can be made from any Retrofit without building the factory.
   */
  public static MediaApi provideMediaAPIService(Retrofit retrofit) {
    MediaApi service = APIServiceModule.INSTANCE.provideMediaAPIService(retrofit);
    // A null MediaApi from the module stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
