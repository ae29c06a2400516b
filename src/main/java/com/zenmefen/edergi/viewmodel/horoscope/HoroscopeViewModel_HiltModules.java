/*
 * Registers HoroscopeViewModel with Hilt using two Dagger modules that share one lazy class key.
 * BindsModule places the view model into a map of ViewModel bindings, and KeyModule places a
 * constant true into a Boolean map under the same key.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HoroscopeViewModel_HiltModules {
  private HoroscopeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HoroscopeViewModel.class)
    public abstract ViewModel binds(HoroscopeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HoroscopeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
