package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import resource.ResourceApiService;
import providers.SourceProvider;

/**
 * Builds a ResourceRemoteDataSource from a ResourceApiService and a Gson. Nothing is cached, so
 * each get() produces a new object.
 */
public final class ResourceRemoteDataSource_Factory implements Provider2<ResourceRemoteDataSource> {
  private final Provider2<ResourceApiService> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public ResourceRemoteDataSource_Factory(Provider2<ResourceApiService> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResourceRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider is queried before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so only Provider2 values reach the constructor.
   */
  public static ResourceRemoteDataSource_Factory create(
      SourceProvider<ResourceApiService> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new ResourceRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static ResourceRemoteDataSource_Factory create(
      Provider2<ResourceApiService> serviceProvider, Provider2<Gson> gsonProvider) {
    return new ResourceRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static ResourceRemoteDataSource newInstance(ResourceApiService api, Gson gson) {
    return new ResourceRemoteDataSource(api, gson);
  }
}
