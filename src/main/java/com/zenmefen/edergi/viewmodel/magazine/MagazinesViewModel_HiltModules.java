/*
 * Two Dagger modules are keyed by the MagazinesViewModel class. BindsModule puts the view model
 * into a map of ViewModel bindings, and KeyModule puts a constant true flag under the same key
 * into a map of booleans.
 */
package com.zenmefen.edergi.viewmodel.magazine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MagazinesViewModel_HiltModules {
  private MagazinesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MagazinesViewModel.class)
    public abstract ViewModel binds(MagazinesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters here, since the returned value is fixed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MagazinesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
