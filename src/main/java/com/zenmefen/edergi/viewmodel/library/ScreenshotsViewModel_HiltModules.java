/*
 * Registers ScreenshotsViewModel with Dagger under its class key: BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds the boolean true under the same key to a
 * separate map.
 */
package com.zenmefen.edergi.viewmodel.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScreenshotsViewModel_HiltModules {
  private ScreenshotsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScreenshotsViewModel.class)
    public abstract ViewModel binds(ScreenshotsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScreenshotsViewModel.class)
    public static boolean provide() {
      // The value never varies, so the entry only marks that this class key is present.
      return true;
    }
  }
}
