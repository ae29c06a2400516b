package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import app.analytics2.AnalyticsApi;
import providers.SourceProvider;

/**
 * Builds an AnalyticsRemoteDataSource from an AnalyticsApi and a Gson. No result is kept, so every
 * get() yields a fresh object.
 */
public final class AnalyticsRemoteDataSource_Factory implements Provider2<AnalyticsRemoteDataSource> {
  private final Provider2<AnalyticsApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public AnalyticsRemoteDataSource_Factory(Provider2<AnalyticsApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    // Java evaluates these arguments left to right, so the service is resolved before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that only Provider2 values are stored.
   */
  public static AnalyticsRemoteDataSource_Factory create(
      SourceProvider<AnalyticsApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new AnalyticsRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static AnalyticsRemoteDataSource_Factory create(Provider2<AnalyticsApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new AnalyticsRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static AnalyticsRemoteDataSource newInstance(AnalyticsApi api, Gson gson) {
    return new AnalyticsRemoteDataSource(api, gson);
  }
}
