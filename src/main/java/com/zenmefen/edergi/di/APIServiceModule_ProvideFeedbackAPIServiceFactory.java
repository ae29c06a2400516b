/*
 * Creates FeedbackApi for injection: each get() reads Retrofit from retrofitProvider and passes it
 * to APIServiceModule.INSTANCE.provideFeedbackAPIService, and a null result throws instead of
 * being returned.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import app.feedback.FeedbackApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideFeedbackAPIServiceFactory implements Provider<FeedbackApi> {
  /**
   * The only input of this factory; nothing else is stored, so no FeedbackApi is held between
   * calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideFeedbackAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    // The provider lookup happens first, then the module call and the null check in
    // provideFeedbackAPIService.
    return provideFeedbackAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideFeedbackAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideFeedbackAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideFeedbackAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideFeedbackAPIServiceFactory(retrofitProvider);
  }

  public static FeedbackApi provideFeedbackAPIService(Retrofit retrofit) {
    FeedbackApi service = APIServiceModule.INSTANCE.provideFeedbackAPIService(retrofit);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
