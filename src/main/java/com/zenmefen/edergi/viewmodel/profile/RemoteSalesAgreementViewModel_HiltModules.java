/*
 * Registers RemoteSalesAgreementViewModel in two Dagger map multibindings under the same lazy
 * class key. The entries are the injected ViewModel and the constant true.
 */
package com.zenmefen.edergi.viewmodel.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoteSalesAgreementViewModel_HiltModules {
  private RemoteSalesAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * BindsModule is abstract and its only method is abstract, so Dagger never needs an instance
     * of it.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteSalesAgreementViewModel.class)
    public abstract ViewModel binds(RemoteSalesAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteSalesAgreementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
