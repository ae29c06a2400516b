package com.zenmefen.edergi.di;

import app.repository.RepositoryApiService;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import retrofit2.Retrofit;

/**
 * This factory supplies RepositoryApiService. Each get() resolves a Retrofit and builds the
 * service again through APIServiceModule, and this class keeps no instance between calls.
 */
public final class APIServiceModule_ProvideRepositoryAPIServiceFactory implements c_2<RepositoryApiService> {
  private final c_2<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideRepositoryAPIServiceFactory(
      c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryApiService get() {
    return provideRepositoryAPIService(retrofitProvider.get());
  }

  /**
   * This overload converts an a_2 with d_2.a before constructing.
   */
  public static APIServiceModule_ProvideRepositoryAPIServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideRepositoryAPIServiceFactory(d_2.a(retrofitProvider));
  }

  public static APIServiceModule_ProvideRepositoryAPIServiceFactory create(
      c_2<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideRepositoryAPIServiceFactory(retrofitProvider);
  }

  public static RepositoryApiService provideRepositoryAPIService(Retrofit retrofit) {
    RepositoryApiService service = APIServiceModule.INSTANCE.provideRepositoryAPIService(retrofit);
    Eb.c_2.a(service);
    return service;
  }
}
