/*
 * Builds MediaRemoteDataSource objects from a MediaApi and a Gson: get() asks each stored provider
 * for a value on every call and passes both to newInstance, which performs the actual
 * construction.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.api.MediaApi;

public final class MediaRemoteDataSource_Factory implements Provider<MediaRemoteDataSource> {
  private final Provider<MediaApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public MediaRemoteDataSource_Factory(Provider<MediaApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The service provider is called first, then the Gson provider, following Java's left-to-right
   * argument order; each call returns a new data source.
   */
  @Override
  public MediaRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so the fields always hold Provider.
   */
  public static MediaRemoteDataSource_Factory create(javax.inject.Provider<MediaApi> serviceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new MediaRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static MediaRemoteDataSource_Factory create(Provider<MediaApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    // Keeps the Dagger providers exactly as passed.
    return new MediaRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static MediaRemoteDataSource newInstance(MediaApi api, Gson gson) {
    return new MediaRemoteDataSource(api, gson);
  }
}
