/*
 * Supplies KeyModule's flag as a Factory<Boolean>. get() boxes provide(), which forwards to
 * KeyModule.provide() and so always yields true.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import dagger.internal.Factory;

public final class NewspapersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewspapersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewspapersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder, and is shared after that.
   */
  private static final class InstanceHolder {
    private static final NewspapersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewspapersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
