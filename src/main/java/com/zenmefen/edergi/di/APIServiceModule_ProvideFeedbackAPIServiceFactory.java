package com.zenmefen.edergi.di;

import app.feedback.FeedbackApi;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies FeedbackApi. Each get() resolves a Retrofit and builds the service again
 * through APIServiceModule, because nothing here caches the result.
 */
public final class APIServiceModule_ProvideFeedbackAPIServiceFactory implements c_2<FeedbackApi> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideFeedbackAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideFeedbackAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideFeedbackAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideFeedbackAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideFeedbackAPIServiceFactory(retrofitProvider);
  }

  public static FeedbackApi provideFeedbackAPIService(Retrofit retrofit) {
    FeedbackApi service = APIServiceModule.INSTANCE.provideFeedbackAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
