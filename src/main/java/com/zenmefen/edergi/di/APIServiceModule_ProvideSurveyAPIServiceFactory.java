/*
 * Supplies SurveyApiService to Dagger: on each get() a Retrofit is fetched and passed through
 * provideSurveyAPIService, which delegates to the module singleton and throws if it gets null
 * back.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import survey.SurveyApiService;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideSurveyAPIServiceFactory implements Provider<SurveyApiService> {
  /**
   * Queried once per get(); the factory itself stores only this reference.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideSurveyAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApiService get() {
    return provideSurveyAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideSurveyAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideSurveyAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideSurveyAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // No adapter is needed, because the argument is already a Dagger Provider.
    return new APIServiceModule_ProvideSurveyAPIServiceFactory(retrofitProvider);
  }

  public static SurveyApiService provideSurveyAPIService(Retrofit retrofit) {
    SurveyApiService service = APIServiceModule.INSTANCE.provideSurveyAPIService(retrofit);
    // A NullPointerException here signals that the module returned null for the survey service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
