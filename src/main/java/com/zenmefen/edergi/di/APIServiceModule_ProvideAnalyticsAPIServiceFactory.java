package com.zenmefen.edergi.di;

import app.analytics2.AnalyticsApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies AnalyticsApi. Each get() resolves a Retrofit and builds a service through
 * APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvideAnalyticsAPIServiceFactory implements c_2<AnalyticsApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAnalyticsAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideAnalyticsAPIServiceFactory create(a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAnalyticsAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideAnalyticsAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAnalyticsAPIServiceFactory(retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsAPIService(Retrofit retrofit) {
    AnalyticsApi service = APIServiceModule.INSTANCE.provideAnalyticsAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
