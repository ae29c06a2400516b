/*
 * Registers ArticleDetailViewModel under its class key in two Hilt map multibindings: KeyModule
 * adds a constant true, and BindsModule maps the key to the instance as a ViewModel.
 */
package com.zenmefen.edergi.viewmodel.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticleDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this class, which only groups the nested modules, from being
   * instantiated.
   */
  private ArticleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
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
    @LazyClassKey(ArticleDetailViewModel.class)
    public abstract ViewModel binds(ArticleDetailViewModel vm);
  }
}
