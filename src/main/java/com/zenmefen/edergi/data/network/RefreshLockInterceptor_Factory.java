/*
 * Dagger factory for RefreshLockInterceptor, which has no dependencies. create() hands back a
 * single shared factory, while every get() or newInstance() call constructs a separate
 * interceptor.
 */
package com.zenmefen.edergi.data.network;

import dagger.internal.Factory;

public final class RefreshLockInterceptor_Factory
    implements Factory<RefreshLockInterceptor> {
  @Override
  public RefreshLockInterceptor get() {
    return newInstance();
  }

  public static RefreshLockInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshLockInterceptor newInstance() {
    return new RefreshLockInterceptor();
  }

  /**
   * Lazy holder: the shared factory is created when this class is first initialized, which the JVM
   * does once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RefreshLockInterceptor_Factory INSTANCE = new RefreshLockInterceptor_Factory();
  }
}
