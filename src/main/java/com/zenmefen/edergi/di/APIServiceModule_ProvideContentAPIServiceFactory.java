/*
 * Supplies ContentApi as a Dagger Provider: get() pulls a Retrofit, forwards it to the module
 * singleton's provideContentAPIService and returns the result after a non-null check.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import api.ContentApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideContentAPIServiceFactory implements Provider<ContentApi> {
  /**
   * Source of the Retrofit instance; it is queried anew on each get(), and no service is kept
   * between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideContentAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    return provideContentAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideContentAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideContentAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideContentAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // The direct path, for a provider that is already a Dagger Provider.
    return new APIServiceModule_ProvideContentAPIServiceFactory(retrofitProvider);
  }

  public static ContentApi provideContentAPIService(Retrofit retrofit) {
    ContentApi service = APIServiceModule.INSTANCE.provideContentAPIService(retrofit);
    // Rejects a null service with NullPointerException before it reaches any injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
