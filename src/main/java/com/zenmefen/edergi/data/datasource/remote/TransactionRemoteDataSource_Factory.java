/*
 * Produces TransactionRemoteDataSource objects from a TransactionApi and a Gson; get() asks both
 * stored providers for values on every call and delegates to newInstance, so no data source or
 * dependency is cached in the factory itself.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import transaction.api.TransactionApi;

public final class TransactionRemoteDataSource_Factory implements Provider<TransactionRemoteDataSource> {
  private final Provider<TransactionApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Neither provider is checked for null; a null one surfaces as a NullPointerException when get()
   * runs.
   */
  public TransactionRemoteDataSource_Factory(Provider<TransactionApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionRemoteDataSource get() {
    // Arguments are evaluated left to right, so the TransactionApi is obtained before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so that only Provider values are stored in the fields.
   */
  public static TransactionRemoteDataSource_Factory create(
      javax.inject.Provider<TransactionApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TransactionRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static TransactionRemoteDataSource_Factory create(
      Provider<TransactionApi> serviceProvider, Provider<Gson> gsonProvider) {
    return new TransactionRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static TransactionRemoteDataSource newInstance(TransactionApi api, Gson gson) {
    return new TransactionRemoteDataSource(api, gson);
  }
}
