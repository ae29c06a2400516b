/*
 * Builds ResourceRemoteDataSource objects from a ResourceApiService and a Gson: get() pulls one
 * value from each stored provider and delegates to newInstance, so the factory holds providers
 * only and makes a new data source each call.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import resource.ResourceApiService;

public final class ResourceRemoteDataSource_Factory implements Provider<ResourceRemoteDataSource> {
  /**
   * Final field set once in the constructor; every later get() reads through this same provider.
   */
  private final Provider<ResourceApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public ResourceRemoteDataSource_Factory(Provider<ResourceApiService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResourceRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so only Provider values reach the constructor.
   */
  public static ResourceRemoteDataSource_Factory create(
      javax.inject.Provider<ResourceApiService> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ResourceRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static ResourceRemoteDataSource_Factory create(
      Provider<ResourceApiService> serviceProvider, Provider<Gson> gsonProvider) {
    // Dagger providers go straight to the constructor without adaptation.
    return new ResourceRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  /**
   * Shared construction step for get() and for direct callers.
   */
  public static ResourceRemoteDataSource newInstance(ResourceApiService api, Gson gson) {
    return new ResourceRemoteDataSource(api, gson);
  }
}
