/*
 * Provides AuthApi by handing the Retrofit from retrofitProvider to
 * APIServiceModule.INSTANCE.provideAuthAPIService and checking that the returned service is not
 * null.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import app.api.auth.AuthApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideAuthAPIServiceFactory implements Provider<AuthApi> {
  /**
   * Read during each get() call and not at construction, so creating this factory does not touch
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAuthAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Goes through the static method, so the injected path and the direct path share the same null
    // check.
    return provideAuthAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideAuthAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAuthAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideAuthAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAuthAPIServiceFactory(retrofitProvider);
  }

  public static AuthApi provideAuthAPIService(Retrofit retrofit) {
    AuthApi service = APIServiceModule.INSTANCE.provideAuthAPIService(retrofit);
    // A NullPointerException here means the module returned null for AuthApi.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
