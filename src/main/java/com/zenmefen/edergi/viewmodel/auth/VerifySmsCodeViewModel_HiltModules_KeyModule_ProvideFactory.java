/*
 * Supplies the true flag from VerifySmsCodeViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get and the static provide both delegate to KeyModule.provide.
 */
package com.zenmefen.edergi.viewmodel.auth;

import dagger.internal.Factory;

public final class VerifySmsCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifySmsCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifySmsCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, when create() first runs, so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    private static final VerifySmsCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifySmsCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
