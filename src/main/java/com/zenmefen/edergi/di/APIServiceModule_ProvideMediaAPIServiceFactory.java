package com.zenmefen.edergi.di;

import app.api.MediaApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies MediaApi. Every get() call resolves Retrofit and delegates to
 * APIServiceModule, and nothing here caches the service.
 */
public final class APIServiceModule_ProvideMediaAPIServiceFactory implements c_2<MediaApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideMediaAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    return provideMediaAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideMediaAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideMediaAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideMediaAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideMediaAPIServiceFactory(retrofitProvider);
  }

  public static MediaApi provideMediaAPIService(Retrofit retrofit) {
    MediaApi service = APIServiceModule.INSTANCE.provideMediaAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
