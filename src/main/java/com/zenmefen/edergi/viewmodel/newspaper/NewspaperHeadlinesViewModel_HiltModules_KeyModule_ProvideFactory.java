/*
 * Hands KeyModule's flag to Dagger as a Factory<Boolean>. get() boxes the value of provide(),
 * which forwards to KeyModule.provide() and so is always true.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import dagger.internal.Factory;

public final class NewspaperHeadlinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewspaperHeadlinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewspaperHeadlinesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds INSTANCE on first use by create() and returns that same object to every
   * later caller.
   */
  private static final class InstanceHolder {
    private static final NewspaperHeadlinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewspaperHeadlinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
