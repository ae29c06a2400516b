/*
 * Dagger factory that builds an AuthenticationInterceptor around a Retrofit instance obtained from
 * a provider. get() asks the provider and constructs a new interceptor on each call, create()
 * wraps a provider in a factory, and newInstance() builds straight from a given Retrofit.
 */
package com.zenmefen.edergi.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationInterceptor_Factory
    implements Factory<AuthenticationInterceptor> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationInterceptor_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Retrofit is looked up only at this point, not when the factory is built, so the factory can
    // exist before Retrofit is available.
    return newInstance(retrofitProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticationInterceptor_Factory(retrofitProvider);
  }

  public static AuthenticationInterceptor newInstance(Retrofit retrofit) {
    return new AuthenticationInterceptor(retrofit);
  }
}
