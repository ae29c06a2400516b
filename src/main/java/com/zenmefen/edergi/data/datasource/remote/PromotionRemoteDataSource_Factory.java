/*
 * Supplies PromotionRemoteDataSource objects that depend on a PromotionApi and a Gson; get()
 * resolves both stored providers when called and hands the results to newInstance, so no
 * dependency is requested while the factory is being built.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import promotion.PromotionApi;

public final class PromotionRemoteDataSource_Factory implements Provider<PromotionRemoteDataSource> {
  /**
   * Fetched anew on each get(); whether data sources share one api depends on this provider, not
   * on the factory.
   */
  private final Provider<PromotionApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public PromotionRemoteDataSource_Factory(Provider<PromotionApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromotionRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so that only Provider values are stored.
   */
  public static PromotionRemoteDataSource_Factory create(
      javax.inject.Provider<PromotionApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new PromotionRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static PromotionRemoteDataSource_Factory create(Provider<PromotionApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new PromotionRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  /**
   * Usable on its own when the api and Gson are already available.
   */
  public static PromotionRemoteDataSource newInstance(PromotionApi api, Gson gson) {
    return new PromotionRemoteDataSource(api, gson);
  }
}
