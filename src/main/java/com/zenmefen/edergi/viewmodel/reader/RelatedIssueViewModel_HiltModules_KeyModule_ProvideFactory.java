/*
 * Wraps RelatedIssueViewModel_HiltModules.KeyModule.provide() in a Dagger Factory<Boolean>, with
 * get() boxing the primitive result of the static provide().
 */
package com.zenmefen.edergi.viewmodel.reader;

import dagger.internal.Factory;

public final class RelatedIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelatedIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelatedIssueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared INSTANCE lazily on the first create() call, under
   * the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final RelatedIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
