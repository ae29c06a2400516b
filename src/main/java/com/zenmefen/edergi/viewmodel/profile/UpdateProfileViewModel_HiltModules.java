/*
 * Registers UpdateProfileViewModel with Dagger through two map multibindings under one lazy class
 * key. One maps it to the injected ViewModel and the other to true.
 */
package com.zenmefen.edergi.viewmodel.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateProfileViewModel_HiltModules {
  private UpdateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; each module adds one entry under the UpdateProfileViewModel
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
