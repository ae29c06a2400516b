package com.zenmefen.edergi.di;

import app.service.AccountApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies AccountApi. Each get() resolves a Retrofit and builds the service again
 * through APIServiceModule, because nothing here caches the result.
 */
public final class APIServiceModule_ProvideAccountAPIServiceFactory implements c_2<AccountApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAccountAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideAccountAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAccountAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideAccountAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAccountAPIServiceFactory(retrofitProvider);
  }

  public static AccountApi provideAccountAPIService(Retrofit retrofit) {
    AccountApi service = APIServiceModule.INSTANCE.provideAccountAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
