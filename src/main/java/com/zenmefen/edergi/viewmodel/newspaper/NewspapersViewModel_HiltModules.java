/*
 * Keys NewspapersViewModel by its class in two Dagger maps. BindsModule binds the view model as a
 * ViewModel entry, and KeyModule adds a constant true flag under the same key.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewspapersViewModel_HiltModules {
  private NewspapersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewspapersViewModel.class)
    public abstract ViewModel binds(NewspapersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag is fixed, so the entry matters only through its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewspapersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
