/*
 * Wraps KeyModule's boolean entry for InterviewsViewModel as a Dagger Factory; both get and the
 * static provide delegate to KeyModule.provide, which returns true.
 */
package com.zenmefen.edergi.viewmodel.interview;

import dagger.internal.Factory;

public final class InterviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InterviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterviewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the one shared instance until create first reads it, and JVM class
   * initialisation runs that construction once.
   */
  private static final class InstanceHolder {
    private static final InterviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
