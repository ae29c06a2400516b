package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import app.service.AccountApi;
import providers.SourceProvider;

/**
 * Builds an AccountRemoteDataSource from an AccountApi and a Gson. Nothing is cached, so each
 * get() returns a new object.
 */
public final class AccountRemoteDataSource_Factory implements Provider2<AccountRemoteDataSource> {
  private final Provider2<AccountApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public AccountRemoteDataSource_Factory(Provider2<AccountApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider is queried before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so the fields always hold Provider2 values.
   */
  public static AccountRemoteDataSource_Factory create(
      SourceProvider<AccountApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new AccountRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static AccountRemoteDataSource_Factory create(Provider2<AccountApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new AccountRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static AccountRemoteDataSource newInstance(AccountApi api, Gson gson) {
    return new AccountRemoteDataSource(api, gson);
  }
}
