/*
 * Provides TransactionApi by passing the Retrofit from retrofitProvider to
 * APIServiceModule.INSTANCE.provideTransactionAPIService. The static helper also lets a caller
 * with a Retrofit in hand build the service without the factory.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import transaction.api.TransactionApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideTransactionAPIServiceFactory implements Provider<TransactionApi> {
  /**
   * Read at each get() call rather than in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideTransactionAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    // The provider lookup comes first, then the module call and the null check, all repeated on
    // every call.
    return provideTransactionAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideTransactionAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideTransactionAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideTransactionAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideTransactionAPIServiceFactory(retrofitProvider);
  }

  public static TransactionApi provideTransactionAPIService(Retrofit retrofit) {
    TransactionApi service = APIServiceModule.INSTANCE.provideTransactionAPIService(retrofit);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
