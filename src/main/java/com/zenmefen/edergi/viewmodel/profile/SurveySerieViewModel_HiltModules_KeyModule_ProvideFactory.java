/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean, with one lazily created shared
 * instance.
 */
package com.zenmefen.edergi.viewmodel.profile;

import dagger.internal.Factory;

public final class SurveySerieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SurveySerieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the value is always true. Both get and any direct caller see the
   * same constant.
   */
  public static boolean provide() {
    return SurveySerieViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SurveySerieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveySerieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
