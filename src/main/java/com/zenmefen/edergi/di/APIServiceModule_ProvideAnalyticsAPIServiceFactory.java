/*
 * Builds AnalyticsApi on request: each get() takes a Retrofit from retrofitProvider and passes it
 * through provideAnalyticsAPIService, which calls the module singleton and rejects a null result.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import app.analytics2.AnalyticsApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideAnalyticsAPIServiceFactory implements Provider<AnalyticsApi> {
  /**
   * The only dependency; no AnalyticsApi is cached, so every get() asks this provider again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAnalyticsAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideAnalyticsAPIServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAnalyticsAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideAnalyticsAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAnalyticsAPIServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a caller with a Retrofit in hand can build the service directly, without a
   * provider.
   */
  public static AnalyticsApi provideAnalyticsAPIService(Retrofit retrofit) {
    AnalyticsApi service = APIServiceModule.INSTANCE.provideAnalyticsAPIService(retrofit);
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
