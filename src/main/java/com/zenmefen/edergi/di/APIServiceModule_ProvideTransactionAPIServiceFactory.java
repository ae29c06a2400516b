package com.zenmefen.edergi.di;

import transaction.api.TransactionApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies TransactionApi. Each get() resolves a Retrofit and builds the service
 * again through APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvideTransactionAPIServiceFactory implements c_2<TransactionApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideTransactionAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    return provideTransactionAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideTransactionAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideTransactionAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideTransactionAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideTransactionAPIServiceFactory(retrofitProvider);
  }

  public static TransactionApi provideTransactionAPIService(Retrofit retrofit) {
    TransactionApi service = APIServiceModule.INSTANCE.provideTransactionAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
