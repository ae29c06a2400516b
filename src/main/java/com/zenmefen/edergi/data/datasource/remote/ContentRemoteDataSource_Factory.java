package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import api.ContentApi;
import providers.SourceProvider;

/**
 * Builds a ContentRemoteDataSource from a ContentApi and a Gson. No instance is kept, so every
 * get() gives a fresh object.
 */
public final class ContentRemoteDataSource_Factory implements Provider2<ContentRemoteDataSource> {
  private final Provider2<ContentApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public ContentRemoteDataSource_Factory(Provider2<ContentApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is fetched before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that the stored fields are Provider2.
   */
  public static ContentRemoteDataSource_Factory create(
      SourceProvider<ContentApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new ContentRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static ContentRemoteDataSource_Factory create(Provider2<ContentApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new ContentRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static ContentRemoteDataSource newInstance(ContentApi api, Gson gson) {
    return new ContentRemoteDataSource(api, gson);
  }
}
