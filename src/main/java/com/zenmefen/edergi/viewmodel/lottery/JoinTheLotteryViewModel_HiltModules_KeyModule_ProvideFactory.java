/*
 * Exposes KeyModule's flag to Dagger as a Factory<Boolean>. get() boxes the result of provide(),
 * which delegates to KeyModule.provide() and so is always true.
 */
package com.zenmefen.edergi.viewmodel.lottery;

import dagger.internal.Factory;

public final class JoinTheLotteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinTheLotteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinTheLotteryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first reads it, so every caller gets
   * the same object.
   */
  private static final class InstanceHolder {
    private static final JoinTheLotteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinTheLotteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
