/*
 * Dagger factory that builds a DownloadInterceptor from a Retrofit instance held behind a
 * provider. Each get() call resolves the provider and returns a new interceptor, and newInstance()
 * does the same from a Retrofit passed in directly.
 */
package com.zenmefen.edergi.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadInterceptor_Factory implements Factory<DownloadInterceptor> {
  private final Provider<Retrofit> retrofitProvider;

  public DownloadInterceptor_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadInterceptor get() {
    // The provider is consulted on every call, so two get() calls give two distinct interceptors.
    return newInstance(retrofitProvider.get());
  }

  public static DownloadInterceptor_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DownloadInterceptor_Factory(retrofitProvider);
  }

  public static DownloadInterceptor newInstance(Retrofit retrofit) {
    return new DownloadInterceptor(retrofit);
  }
}
