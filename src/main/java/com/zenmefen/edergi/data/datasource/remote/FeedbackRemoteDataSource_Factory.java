/*
 * Creates FeedbackRemoteDataSource objects, each built from a FeedbackApi and a Gson that get()
 * fetches from two stored providers before calling newInstance; the factory keeps only the
 * providers, never a built data source.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.feedback.FeedbackApi;

public final class FeedbackRemoteDataSource_Factory implements Provider<FeedbackRemoteDataSource> {
  private final Provider<FeedbackApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Accepts either provider as null without complaint; the failure appears as a
   * NullPointerException the first time get() is called.
   */
  public FeedbackRemoteDataSource_Factory(Provider<FeedbackApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedbackRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so only Provider values reach the constructor.
   */
  public static FeedbackRemoteDataSource_Factory create(
      javax.inject.Provider<FeedbackApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new FeedbackRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static FeedbackRemoteDataSource_Factory create(Provider<FeedbackApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new FeedbackRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  /**
   * Constructs directly from values already in hand, bypassing both providers entirely.
   */
  public static FeedbackRemoteDataSource newInstance(FeedbackApi api, Gson gson) {
    return new FeedbackRemoteDataSource(api, gson);
  }
}
