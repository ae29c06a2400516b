package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import app.feedback.FeedbackApi;
import providers.SourceProvider;

/**
 * Builds a FeedbackRemoteDataSource from a FeedbackApi and a Gson. Nothing is cached here, so each
 * get() returns a new object.
 */
public final class FeedbackRemoteDataSource_Factory implements Provider2<FeedbackRemoteDataSource> {
  private final Provider2<FeedbackApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public FeedbackRemoteDataSource_Factory(Provider2<FeedbackApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedbackRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider is queried before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so only Provider2 values reach the constructor.
   */
  public static FeedbackRemoteDataSource_Factory create(
      SourceProvider<FeedbackApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new FeedbackRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static FeedbackRemoteDataSource_Factory create(Provider2<FeedbackApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new FeedbackRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static FeedbackRemoteDataSource newInstance(FeedbackApi api, Gson gson) {
    return new FeedbackRemoteDataSource(api, gson);
  }
}
