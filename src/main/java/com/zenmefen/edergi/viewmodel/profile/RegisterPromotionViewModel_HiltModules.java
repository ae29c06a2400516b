/*
 * Registers RegisterPromotionViewModel with Dagger through two map multibindings keyed lazily by
 * the same class. One entry holds the injected ViewModel and the other holds true.
 */
package com.zenmefen.edergi.viewmodel.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterPromotionViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated and serves only to group the two nested
   * modules.
   */
  private RegisterPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterPromotionViewModel.class)
    public abstract ViewModel binds(RegisterPromotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterPromotionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
