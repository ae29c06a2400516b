/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, through one shared instance.
 */
package com.zenmefen.edergi.viewmodel.profile;

import dagger.internal.Factory;

public final class RegisterPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterPromotionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, so the JVM builds the single
   * instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final RegisterPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
