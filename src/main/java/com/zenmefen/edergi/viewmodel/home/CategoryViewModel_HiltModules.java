/*
 * Registers CategoryViewModel with Hilt through two Dagger modules that share one lazy class key.
 * BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds a constant
 * true entry to a Boolean map under the same key.
 */
package com.zenmefen.edergi.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
