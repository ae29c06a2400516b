/*
 * Registers BookmarksViewModel with Dagger under its class key twice: BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds a true flag under the same key to a map
 * of booleans.
 */
package com.zenmefen.edergi.viewmodel.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookmarksViewModel_HiltModules {
  private BookmarksViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarksViewModel.class)
    public abstract ViewModel binds(BookmarksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarksViewModel.class)
    public static boolean provide() {
      // The value is constant, so the map entry only marks that this key is present.
      return true;
    }
  }
}
