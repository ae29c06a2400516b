/*
 * Wraps KeyModule's flag as a Factory<Boolean>. get() boxes provide(), which forwards to
 * KeyModule.provide() and therefore is always true.
 */
package com.zenmefen.edergi.viewmodel.magazine;

import dagger.internal.Factory;

public final class MagazinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MagazinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MagazinesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder and is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final MagazinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagazinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
