/*
 * Supplies AuthRemoteDataSource objects built from an AuthApi and a Gson: get() reads both stored
 * providers at call time and hands the values to newInstance, producing a new data source per
 * call.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

import app.api.auth.AuthApi;

public final class AuthRemoteDataSource_Factory implements Provider<AuthRemoteDataSource> {
  /**
   * Not read in the constructor, so the AuthApi is requested only when get() runs.
   */
  private final Provider<AuthApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public AuthRemoteDataSource_Factory(Provider<AuthApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so the fields are always Provider.
   */
  public static AuthRemoteDataSource_Factory create(
      javax.inject.Provider<AuthApi> serviceProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AuthRemoteDataSource_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static AuthRemoteDataSource_Factory create(Provider<AuthApi> serviceProvider,
      Provider<Gson> gsonProvider) {
    // Stores both Dagger providers as given.
    return new AuthRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  /**
   * Passes the API first and the Gson second, the same order get() uses.
   */
  public static AuthRemoteDataSource newInstance(AuthApi api, Gson gson) {
    return new AuthRemoteDataSource(api, gson);
  }
}
