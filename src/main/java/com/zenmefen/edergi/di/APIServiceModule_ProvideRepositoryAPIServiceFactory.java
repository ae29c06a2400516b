/*
 * Supplies RepositoryApiService for injection by reading a Retrofit from the stored provider and
 * passing it to the module singleton's provideRepositoryAPIService. A null service becomes a
 * NullPointerException instead of being handed out.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import repository.RepositoryApiService;

import dagger.internal.Provider;
import dagger.internal.Providers;


import retrofit2.Retrofit;

public final class APIServiceModule_ProvideRepositoryAPIServiceFactory implements Provider<RepositoryApiService> {
  /**
   * Held for the factory's lifetime; get() queries it each time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideRepositoryAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryApiService get() {
    // Routes through the static method, so injected calls and direct calls behave the same.
    return provideRepositoryAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts a javax.inject.Provider with Providers.asDaggerProvider before constructing.
   */
  public static APIServiceModule_ProvideRepositoryAPIServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideRepositoryAPIServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static APIServiceModule_ProvideRepositoryAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideRepositoryAPIServiceFactory(retrofitProvider);
  }

  public static RepositoryApiService provideRepositoryAPIService(Retrofit retrofit) {
    RepositoryApiService service = APIServiceModule.INSTANCE.provideRepositoryAPIService(retrofit);
    // Enforces the non-null contract of the provides method.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
