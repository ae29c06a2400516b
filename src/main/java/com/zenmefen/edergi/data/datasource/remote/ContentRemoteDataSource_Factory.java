/*
 * Produces ContentRemoteDataSource objects from a ContentApi and a Gson; get() pulls both from
 * their providers and delegates to newInstance, so repeated calls give distinct data sources while
 * the providers decide whether the api and Gson are shared.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import api.ContentApi;

public final class ContentRemoteDataSource_Factory implements Provider<ContentRemoteDataSource> {
  /**
   * Final, fixed once at construction.
   */
  private final Provider<ContentApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public ContentRemoteDataSource_Factory(Provider<ContentApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentRemoteDataSource get() {
    // The api is resolved before the Gson; an exception from either provider propagates out of
    // get() and no data source is built.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that the stored fields are Provider.
   */
  public static ContentRemoteDataSource_Factory create(
      javax.inject.Provider<ContentApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ContentRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static ContentRemoteDataSource_Factory create(Provider<ContentApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new ContentRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static ContentRemoteDataSource newInstance(ContentApi api, Gson gson) {
    return new ContentRemoteDataSource(api, gson);
  }
}
