/*
 * Two Dagger modules share the JoinTheLotteryViewModel class key. BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds a constant true flag under that same key to a
 * map of booleans.
 */
package com.zenmefen.edergi.viewmodel.lottery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinTheLotteryViewModel_HiltModules {
  private JoinTheLotteryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JoinTheLotteryViewModel.class)
    public abstract ViewModel binds(JoinTheLotteryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value never varies; only the presence of the class key in the boolean map carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JoinTheLotteryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
