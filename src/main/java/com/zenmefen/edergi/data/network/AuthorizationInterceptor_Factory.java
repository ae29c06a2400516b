/*
 * Dagger factory for AuthorizationInterceptor, which takes no dependencies. create() returns one
 * shared factory, while get() and newInstance() construct a new interceptor on every call.
 */
package com.zenmefen.edergi.data.network;

import dagger.internal.Factory;

public final class AuthorizationInterceptor_Factory
    implements Factory<AuthorizationInterceptor> {
  @Override
  public AuthorizationInterceptor get() {
    return newInstance();
  }

  public static AuthorizationInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationInterceptor newInstance() {
    return new AuthorizationInterceptor();
  }

  /**
   * Holder class that delays creating the shared factory until create() first reads it; JVM class
   * initialization runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AuthorizationInterceptor_Factory INSTANCE = new AuthorizationInterceptor_Factory();
  }
}
