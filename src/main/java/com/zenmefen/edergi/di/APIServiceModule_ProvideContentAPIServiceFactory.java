package com.zenmefen.edergi.di;

import api.ContentApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies ContentApi. Each get() resolves a Retrofit and builds the service again
 * through APIServiceModule, because nothing here caches the result.
 */
public final class APIServiceModule_ProvideContentAPIServiceFactory implements c_2<ContentApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideContentAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    return provideContentAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideContentAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideContentAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideContentAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideContentAPIServiceFactory(retrofitProvider);
  }

  public static ContentApi provideContentAPIService(Retrofit retrofit) {
    ContentApi service = APIServiceModule.INSTANCE.provideContentAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
