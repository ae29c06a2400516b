package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import survey.SurveyApiService;
import providers.SourceProvider;

/**
 * Builds a SurveyRemoteDataSource from a SurveyApiService and a Gson. No result is kept, so every
 * get() returns a fresh object.
 */
public final class SurveyRemoteDataSource_Factory implements Provider2<SurveyRemoteDataSource> {
  private final Provider2<SurveyApiService> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public SurveyRemoteDataSource_Factory(Provider2<SurveyApiService> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SurveyRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved before the Gson.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Both SourceProviders are wrapped so that the fields always hold Provider2.
   */
  public static SurveyRemoteDataSource_Factory create(
      SourceProvider<SurveyApiService> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new SurveyRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static SurveyRemoteDataSource_Factory create(
      Provider2<SurveyApiService> serviceProvider, Provider2<Gson> gsonProvider) {
    return new SurveyRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static SurveyRemoteDataSource newInstance(SurveyApiService api, Gson gson) {
    return new SurveyRemoteDataSource(api, gson);
  }
}
