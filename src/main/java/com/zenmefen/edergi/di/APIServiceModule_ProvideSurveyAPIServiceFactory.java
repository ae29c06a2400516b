package com.zenmefen.edergi.di;

import app.survey.SurveyApiService;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies SurveyApiService. Each get() resolves a Retrofit and builds a service
 * through APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvideSurveyAPIServiceFactory implements c_2<SurveyApiService> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideSurveyAPIServiceFactory(c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApiService get() {
    return provideSurveyAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideSurveyAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideSurveyAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideSurveyAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideSurveyAPIServiceFactory(retrofitProvider);
  }

  public static SurveyApiService provideSurveyAPIService(Retrofit retrofit) {
    SurveyApiService service = APIServiceModule.INSTANCE.provideSurveyAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
