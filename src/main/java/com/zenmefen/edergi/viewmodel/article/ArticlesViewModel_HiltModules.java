/*
 * Registers ArticlesViewModel under its class key in two Hilt maps: KeyModule contributes the
 * constant true, and BindsModule maps that key to the view model as a ViewModel.
 */
package com.zenmefen.edergi.viewmodel.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticlesViewModel_HiltModules {
  /**
   * Never instantiated, since the class only groups the two nested modules.
   */
  private ArticlesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticlesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticlesViewModel.class)
    public abstract ViewModel binds(ArticlesViewModel vm);
  }
}
