/*
 * Exposes the flag from PageCropViewModel_HiltModules.KeyModule as a Dagger Factory<Boolean>.
 * get() boxes the result of provide(), which calls KeyModule.provide().
 */
package com.zenmefen.edergi.viewmodel.reader;

import dagger.internal.Factory;

public final class PageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PageCropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PageCropViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to this holder, so create() hands out a single factory
   * that is built lazily and initialized in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final PageCropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageCropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
