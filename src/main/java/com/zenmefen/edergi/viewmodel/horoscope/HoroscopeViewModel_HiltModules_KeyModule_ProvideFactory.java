/*
 * Exposes the constant true from HoroscopeViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>. create always returns the single instance held in a lazily loaded nested
 * holder class, and get boxes what provide returns.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import dagger.internal.Factory;

public final class HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HoroscopeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
