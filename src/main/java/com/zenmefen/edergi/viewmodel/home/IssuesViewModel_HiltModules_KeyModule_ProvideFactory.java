/*
 * Exposes the constant true from IssuesViewModel_HiltModules.KeyModule as a Dagger
 * Factory<Boolean>. create hands out one shared instance held in a lazily loaded nested holder
 * class, and get boxes the value that provide returns.
 */
package com.zenmefen.edergi.viewmodel.home;

import dagger.internal.Factory;

public final class IssuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IssuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IssuesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IssuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IssuesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
