/*
 * Produces RepositoryLocalDataSource objects with no dependencies; create() always returns the
 * single factory held in InstanceHolder, which is built on first access, and each get() call
 * constructs a new data source through newInstance.
 */
package com.zenmefen.edergi.data.datasource.local;

import dagger.internal.Provider;

public final class RepositoryLocalDataSource_Factory implements Provider<RepositoryLocalDataSource> {
  @Override
  public RepositoryLocalDataSource get() {
    return newInstance();
  }

  public static RepositoryLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepositoryLocalDataSource newInstance() {
    return new RepositoryLocalDataSource();
  }

  public static final class InstanceHolder {
    static final RepositoryLocalDataSource_Factory INSTANCE = new RepositoryLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
