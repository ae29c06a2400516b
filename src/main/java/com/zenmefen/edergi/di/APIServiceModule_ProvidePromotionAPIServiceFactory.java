package com.zenmefen.edergi.di;

import promotion.PromotionApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies PromotionApi. Each get() resolves a Retrofit and builds a service through
 * APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvidePromotionAPIServiceFactory implements c_2<PromotionApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvidePromotionAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvidePromotionAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvidePromotionAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvidePromotionAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvidePromotionAPIServiceFactory(retrofitProvider);
  }

  public static PromotionApi providePromotionAPIService(Retrofit retrofit) {
    PromotionApi service = APIServiceModule.INSTANCE.providePromotionAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
