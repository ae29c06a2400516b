package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import transaction.api.TransactionApi;
import providers.SourceProvider;

/**
 * Builds a TransactionRemoteDataSource from a TransactionApi and a Gson. Nothing is cached here,
 * so each get() returns a new object.
 */
public final class TransactionRemoteDataSource_Factory implements Provider2<TransactionRemoteDataSource> {
  private final Provider2<TransactionApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public TransactionRemoteDataSource_Factory(Provider2<TransactionApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider runs before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so that only Provider2 values are stored in the fields.
   */
  public static TransactionRemoteDataSource_Factory create(
      SourceProvider<TransactionApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new TransactionRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static TransactionRemoteDataSource_Factory create(
      Provider2<TransactionApi> serviceProvider, Provider2<Gson> gsonProvider) {
    return new TransactionRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static TransactionRemoteDataSource newInstance(TransactionApi api, Gson gson) {
    return new TransactionRemoteDataSource(api, gson);
  }
}
