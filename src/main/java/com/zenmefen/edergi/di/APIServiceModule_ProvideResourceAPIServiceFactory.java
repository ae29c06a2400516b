package com.zenmefen.edergi.di;

import app.resource.ResourceApiService;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies ResourceApiService. Each get() resolves a Retrofit and builds a service
 * through APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvideResourceAPIServiceFactory implements c_2<ResourceApiService> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideResourceAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceApiService get() {
    return provideResourceAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideResourceAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideResourceAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideResourceAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideResourceAPIServiceFactory(retrofitProvider);
  }

  public static ResourceApiService provideResourceAPIService(Retrofit retrofit) {
    ResourceApiService service = APIServiceModule.INSTANCE.provideResourceAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
