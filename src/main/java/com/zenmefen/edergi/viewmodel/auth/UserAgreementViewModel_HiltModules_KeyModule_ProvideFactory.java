/*
 * Supplies the true flag from UserAgreementViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get and the static provide both delegate to KeyModule.provide.
 */
package com.zenmefen.edergi.viewmodel.auth;

import dagger.internal.Factory;

public final class UserAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, when create() first runs, so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    private static final UserAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
