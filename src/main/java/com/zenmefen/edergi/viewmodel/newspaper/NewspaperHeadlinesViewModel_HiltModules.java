/*
 * Registers NewspaperHeadlinesViewModel with Dagger under its class key in two maps. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to a constant
 * true flag.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewspaperHeadlinesViewModel_HiltModules {
  private NewspaperHeadlinesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewspaperHeadlinesViewModel.class)
    public abstract ViewModel binds(NewspaperHeadlinesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant result means only the key's presence in this map is significant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewspaperHeadlinesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
