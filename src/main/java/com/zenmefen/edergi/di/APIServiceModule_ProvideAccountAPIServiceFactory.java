/*
 * Supplies AccountApi as a Dagger Provider: get() fetches the current Retrofit from the injected
 * provider and hands it to APIServiceModule.INSTANCE.provideAccountAPIService, whose result must
 * not be null.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import app.service.AccountApi;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideAccountAPIServiceFactory implements Provider<AccountApi> {
  /**
   * Queried on every get() call; this factory stores no AccountApi of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideAccountAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideAccountAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideAccountAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideAccountAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Wraps the given provider as is, with no conversion.
    return new APIServiceModule_ProvideAccountAPIServiceFactory(retrofitProvider);
  }

  public static AccountApi provideAccountAPIService(Retrofit retrofit) {
    AccountApi service = APIServiceModule.INSTANCE.provideAccountAPIService(retrofit);
    // Throws NullPointerException if the module method returned null, so null never reaches the
    // code being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
