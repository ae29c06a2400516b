/*
 * Supplies SurveyRemoteDataSource objects built from a SurveyApiService and a Gson; get() resolves
 * both stored providers at call time and passes the values to newInstance, which can also be
 * called directly with values already in hand.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import survey.SurveyApiService;

public final class SurveyRemoteDataSource_Factory implements Provider<SurveyRemoteDataSource> {
  private final Provider<SurveyApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public SurveyRemoteDataSource_Factory(Provider<SurveyApiService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call yields a distinct data source; an exception from either provider propagates and
   * leaves nothing constructed.
   */
  @Override
  public SurveyRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that the fields always hold Provider.
   */
  public static SurveyRemoteDataSource_Factory create(
      javax.inject.Provider<SurveyApiService> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SurveyRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static SurveyRemoteDataSource_Factory create(
      Provider<SurveyApiService> serviceProvider, Provider<Gson> gsonProvider) {
    // Stores the Dagger providers as given, with no null check.
    return new SurveyRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static SurveyRemoteDataSource newInstance(SurveyApiService api, Gson gson) {
    return new SurveyRemoteDataSource(api, gson);
  }
}
