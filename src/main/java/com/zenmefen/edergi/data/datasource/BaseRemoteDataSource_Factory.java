package com.zenmefen.edergi.data.datasource;

import com.google.gson.Gson;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Builds a BaseRemoteDataSource from a Gson fetched on demand. Nothing is cached here, so each
 * get() returns a new object.
 */
public final class BaseRemoteDataSource_Factory implements Provider2<BaseRemoteDataSource> {
  private final Provider2<Gson> gsonProvider;

  public BaseRemoteDataSource_Factory(Provider2<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseRemoteDataSource get() {
    return newInstance(gsonProvider.get());
  }

  /**
   * Wraps the SourceProvider so that both overloads store a Provider2.
   */
  public static BaseRemoteDataSource_Factory create(SourceProvider<Gson> gsonProvider) {
    return new BaseRemoteDataSource_Factory(ProviderUtil.wrap(gsonProvider));
  }

  public static BaseRemoteDataSource_Factory create(Provider2<Gson> gsonProvider) {
    return new BaseRemoteDataSource_Factory(gsonProvider);
  }

  public static BaseRemoteDataSource newInstance(Gson gson) {
    return new BaseRemoteDataSource(gson);
  }
}
