package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import repository.RepositoryApiService;
import providers.SourceProvider;

/**
 * Builds a RepositoryRemoteDataSource from a RepositoryApiService and a Gson. No instance is
 * cached, so every get() returns a new object.
 */
public final class RepositoryRemoteDataSource_Factory implements Provider2<RepositoryRemoteDataSource> {
  private final Provider2<RepositoryApiService> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public RepositoryRemoteDataSource_Factory(Provider2<RepositoryApiService> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryRemoteDataSource get() {
    // Java evaluates these arguments left to right, so the service is fetched before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so the stored fields are always Provider2.
   */
  public static RepositoryRemoteDataSource_Factory create(
      SourceProvider<RepositoryApiService> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new RepositoryRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static RepositoryRemoteDataSource_Factory create(
      Provider2<RepositoryApiService> serviceProvider, Provider2<Gson> gsonProvider) {
    return new RepositoryRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static RepositoryRemoteDataSource newInstance(RepositoryApiService api, Gson gson) {
    return new RepositoryRemoteDataSource(api, gson);
  }
}
