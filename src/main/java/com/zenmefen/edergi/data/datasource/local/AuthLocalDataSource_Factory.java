/*
 * Hands out AuthLocalDataSource objects needing no dependencies: create() returns one factory held
 * lazily in InstanceHolder, while get() and newInstance build a new data source on every call.
 */
package com.zenmefen.edergi.data.datasource.local;

import dagger.internal.Provider;

public final class AuthLocalDataSource_Factory implements Provider<AuthLocalDataSource> {
  @Override
  public AuthLocalDataSource get() {
    return newInstance();
  }

  public static AuthLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLocalDataSource newInstance() {
    return new AuthLocalDataSource();
  }

  public static final class InstanceHolder {
    static final AuthLocalDataSource_Factory INSTANCE = new AuthLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
