/*
 * Exposes the constant true from HoroscopeDetailViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>. create returns one shared instance kept in a lazily loaded nested holder
 * class, and get boxes the primitive result of provide.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import dagger.internal.Factory;

public final class HoroscopeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HoroscopeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HoroscopeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HoroscopeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
