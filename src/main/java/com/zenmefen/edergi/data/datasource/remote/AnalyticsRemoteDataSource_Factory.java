/*
 * Creates AnalyticsRemoteDataSource objects that need an AnalyticsApi and a Gson; get() obtains
 * one of each from the two stored providers and forwards them to newInstance, while newInstance
 * alone lets a caller construct one from values it already has.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.analytics2.AnalyticsApi;

public final class AnalyticsRemoteDataSource_Factory implements Provider<AnalyticsRemoteDataSource> {
  private final Provider<AnalyticsApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Neither provider is checked for null; a null one is only detected when get() calls it and
   * throws NullPointerException.
   */
  public AnalyticsRemoteDataSource_Factory(Provider<AnalyticsApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that only Provider values are stored.
   */
  public static AnalyticsRemoteDataSource_Factory create(
      javax.inject.Provider<AnalyticsApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AnalyticsRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static AnalyticsRemoteDataSource_Factory create(Provider<AnalyticsApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    // Dagger providers are stored unchanged, without any wrapping.
    return new AnalyticsRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static AnalyticsRemoteDataSource newInstance(AnalyticsApi api, Gson gson) {
    return new AnalyticsRemoteDataSource(api, gson);
  }
}
