package com.zenmefen.edergi.data.datasource.remote;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import app.api.auth.AuthApi;
import providers.SourceProvider;

/**
 * Builds an AuthRemoteDataSource from an AuthApi and a Gson. Nothing is cached, so each get()
 * returns a new object.
 */
public final class AuthRemoteDataSource_Factory implements Provider2<AuthRemoteDataSource> {
  private final Provider2<AuthApi> serviceProvider;

  private final Provider2<Gson> gsonProvider;

  public AuthRemoteDataSource_Factory(Provider2<AuthApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    // Arguments are evaluated left to right, so the service provider runs before the Gson
    // provider.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both SourceProviders so the fields are always Provider2.
   */
  public static AuthRemoteDataSource_Factory create(
      SourceProvider<AuthApi> serviceProvider, SourceProvider<Gson> gsonProvider) {
    return new AuthRemoteDataSource_Factory(ProviderUtil.wrap(serviceProvider), ProviderUtil.wrap(gsonProvider));
  }

  public static AuthRemoteDataSource_Factory create(Provider2<AuthApi> serviceProvider,
      Provider2<Gson> gsonProvider) {
    return new AuthRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static AuthRemoteDataSource newInstance(AuthApi api, Gson gson) {
    return new AuthRemoteDataSource(api, gson);
  }
}
