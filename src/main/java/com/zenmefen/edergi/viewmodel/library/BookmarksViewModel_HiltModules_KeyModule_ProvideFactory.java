/*
 * Serves KeyModule's boolean entry for BookmarksViewModel as a Dagger Factory; get boxes the
 * result of the static provide, which forwards to KeyModule.provide and yields true.
 */
package com.zenmefen.edergi.viewmodel.library;

import dagger.internal.Factory;

public final class BookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised only when create first reads INSTANCE, so exactly one factory
   * object is shared by every caller.
   */
  private static final class InstanceHolder {
    private static final BookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
