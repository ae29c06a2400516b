/*
 * Registers HoroscopeDetailViewModel with Hilt through two Dagger modules sharing a single lazy
 * class key. BindsModule binds the view model into a map of ViewModel bindings, and KeyModule adds
 * a constant true entry to a Boolean map under that same key.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HoroscopeDetailViewModel_HiltModules {
  private HoroscopeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HoroscopeDetailViewModel.class)
    public abstract ViewModel binds(HoroscopeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HoroscopeDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
