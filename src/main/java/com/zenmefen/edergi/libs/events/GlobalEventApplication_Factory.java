/*
 * Factory with no dependencies: create returns one shared factory kept in a nested holder, while
 * get and newInstance build a new GlobalEventApplication on each call.
 */
package com.zenmefen.edergi.libs.events;

import dagger.internal.Factory;

public final class GlobalEventApplication_Factory implements Factory<GlobalEventApplication> {
  @Override
  public GlobalEventApplication get() {
    return newInstance();
  }

  public static GlobalEventApplication_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventApplication newInstance() {
    return new GlobalEventApplication();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created only when create first
   * runs.
   */
  private static final class InstanceHolder {
    private static final GlobalEventApplication_Factory INSTANCE = new GlobalEventApplication_Factory();
  }
}
