/*
 * Provides PromotionApi: the stored Retrofit provider is read on each get(), and its Retrofit goes
 * to APIServiceModule.INSTANCE.providePromotionAPIService, whose return value is checked for null
 * before use.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import promotion.PromotionApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvidePromotionAPIServiceFactory implements Provider<PromotionApi> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvidePromotionAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvidePromotionAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvidePromotionAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvidePromotionAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Used when the caller already holds a Dagger Provider, so no adapter is added.
    return new APIServiceModule_ProvidePromotionAPIServiceFactory(retrofitProvider);
  }

  public static PromotionApi providePromotionAPIService(Retrofit retrofit) {
    PromotionApi service = APIServiceModule.INSTANCE.providePromotionAPIService(retrofit);
    // checkNotNullFromProvides throws NullPointerException on a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
