/*
 * Creates ResourceApiService on demand: get() takes Retrofit from retrofitProvider, forwards it to
 * APIServiceModule.INSTANCE.provideResourceAPIService and returns the service once it is known to
 * be non-null.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import resource.ResourceApiService;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideResourceAPIServiceFactory implements Provider<ResourceApiService> {
  /**
   * The factory's sole state; no ResourceApiService is kept here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideResourceAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceApiService get() {
    // Retrofit is resolved at call time, so constructing the factory does not touch it.
    return provideResourceAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideResourceAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideResourceAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideResourceAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideResourceAPIServiceFactory(retrofitProvider);
  }

  public static ResourceApiService provideResourceAPIService(Retrofit retrofit) {
    ResourceApiService service = APIServiceModule.INSTANCE.provideResourceAPIService(retrofit);
    // A null return from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
