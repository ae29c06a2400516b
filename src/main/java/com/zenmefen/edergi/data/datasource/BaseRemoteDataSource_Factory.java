/*
 * Builds BaseRemoteDataSource objects from a Gson: get() pulls a Gson from the stored provider and
 * hands it to newInstance, so each call makes a new data source.
 */
package com.zenmefen.edergi.data.datasource;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class BaseRemoteDataSource_Factory implements Provider<BaseRemoteDataSource> {
  /**
   * Queried on every get() call and not cached here, so the Gson each instance receives is
   * whatever this provider returns at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public BaseRemoteDataSource_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseRemoteDataSource get() {
    return newInstance(gsonProvider.get());
  }

  /**
   * Wraps the SourceProvider so that both overloads store a Provider.
   */
  public static BaseRemoteDataSource_Factory create(javax.inject.Provider<Gson> gsonProvider) {
    return new BaseRemoteDataSource_Factory(Providers.asDaggerProvider(gsonProvider));
  }

  public static BaseRemoteDataSource_Factory create(Provider<Gson> gsonProvider) {
    return new BaseRemoteDataSource_Factory(gsonProvider);
  }

  public static BaseRemoteDataSource newInstance(Gson gson) {
    return new BaseRemoteDataSource(gson);
  }
}
