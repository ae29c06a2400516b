/*
 * Adds AddBookmarkViewModel to two Dagger map multibindings under the same lazy class key.
 * KeyModule puts a true flag in one map, and BindsModule puts the view model itself, typed as
 * ViewModel, in the other.
 */
package com.zenmefen.edergi.viewmodel.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that bind {@link com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel}.
 */
public final class AddBookmarkViewModel_HiltModules {
  private AddBookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBookmarkViewModel.class)
    public static boolean provide() {
      // The value is always true, so an entry says no more than that the class key is registered.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddBookmarkViewModel.class)
    public abstract ViewModel binds(AddBookmarkViewModel vm);
  }
}
