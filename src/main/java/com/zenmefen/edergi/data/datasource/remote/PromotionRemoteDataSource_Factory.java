package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import promotion.PromotionApi;
import providers.SourceProvider;

/**
 * Builds a PromotionRemoteDataSource from a PromotionApi and a Gson. Nothing is kept between
 * calls, so each get() returns a fresh object.
 */
public final class PromotionRemoteDataSource_Factory implements Provider2<PromotionRemoteDataSource> {
  private final Provider2<PromotionApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public PromotionRemoteDataSource_Factory(Provider2<PromotionApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromotionRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider runs before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so that only Provider2 values are stored.
   */
  public static PromotionRemoteDataSource_Factory create(
      SourceProvider<PromotionApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new PromotionRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static PromotionRemoteDataSource_Factory create(Provider2<PromotionApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new PromotionRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static PromotionRemoteDataSource newInstance(PromotionApi api, Gson gson) {
    return new PromotionRemoteDataSource(api, gson);
  }
}
