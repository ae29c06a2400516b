package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import app.api.MediaApi;
import providers.SourceProvider;

/**
 * Builds a MediaRemoteDataSource from a MediaApi and a Gson. No result is cached, so every get()
 * yields a new object.
 */
public final class MediaRemoteDataSource_Factory implements Provider2<MediaRemoteDataSource> {
  private final Provider2<MediaApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public MediaRemoteDataSource_Factory(Provider2<MediaApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MediaRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so the fields always hold Provider2.
   */
  public static MediaRemoteDataSource_Factory create(SourceProvider<MediaApi> serviceProvider,
      SourceProvider<Gson> gsonProvider) {
    return new MediaRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static MediaRemoteDataSource_Factory create(Provider2<MediaApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new MediaRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static MediaRemoteDataSource newInstance(MediaApi api, Gson gson) {
    return new MediaRemoteDataSource(api, gson);
  }
}
