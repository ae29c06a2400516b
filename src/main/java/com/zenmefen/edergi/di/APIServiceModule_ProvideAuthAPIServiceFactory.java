package com.zenmefen.edergi.di;

import app.api.auth.AuthApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies AuthApi. Every get() call resolves Retrofit and delegates to
 * APIServiceModule, and nothing here caches the service.
 */
public final class APIServiceModule_ProvideAuthAPIServiceFactory implements c_2<AuthApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAuthAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideAuthAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAuthAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideAuthAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAuthAPIServiceFactory(retrofitProvider);
  }

  public static AuthApi provideAuthAPIService(Retrofit retrofit) {
    AuthApi service = APIServiceModule.INSTANCE.provideAuthAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
