/*
 * Builds AccountRemoteDataSource objects from an AccountApi and a Gson, each obtained from its own
 * stored provider; get() resolves both providers on every call and passes the results to
 * newInstance, so every call yields a new data source and nothing is cached in the factory.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.service.AccountApi;

public final class AccountRemoteDataSource_Factory implements Provider<AccountRemoteDataSource> {
  private final Provider<AccountApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public AccountRemoteDataSource_Factory(Provider<AccountApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Java evaluates arguments left to right, so the AccountApi is fetched before the Gson; if the
    // first provider throws, the Gson provider is never called.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so the fields always hold Provider values.
   */
  public static AccountRemoteDataSource_Factory create(
      javax.inject.Provider<AccountApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AccountRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static AccountRemoteDataSource_Factory create(Provider<AccountApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new AccountRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static AccountRemoteDataSource newInstance(AccountApi api, Gson gson) {
    return new AccountRemoteDataSource(api, gson);
  }
}
