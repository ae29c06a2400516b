/*
 * Creates RepositoryRemoteDataSource objects from a RepositoryApiService and a Gson; the two
 * stored providers are read only inside get(), which passes their values to newInstance and
 * returns a new data source on every call.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import repository.RepositoryApiService;

public final class RepositoryRemoteDataSource_Factory implements Provider<RepositoryRemoteDataSource> {
  private final Provider<RepositoryApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores both providers without null checks, so a null one fails only when get() later
   * dereferences it.
   */
  public RepositoryRemoteDataSource_Factory(Provider<RepositoryApiService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryRemoteDataSource get() {
    // The service is requested before the Gson; if its provider throws, the Gson provider is never
    // invoked.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so the stored fields are always Provider.
   */
  public static RepositoryRemoteDataSource_Factory create(
      javax.inject.Provider<RepositoryApiService> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new RepositoryRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static RepositoryRemoteDataSource_Factory create(
      Provider<RepositoryApiService> serviceProvider, Provider<Gson> gsonProvider) {
    return new RepositoryRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static RepositoryRemoteDataSource newInstance(RepositoryApiService api, Gson gson) {
    return new RepositoryRemoteDataSource(api, gson);
  }
}
