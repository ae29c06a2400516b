/*
 * Registers SurveySerieViewModel in two Dagger map multibindings keyed lazily by the same class.
 * One entry is the injected ViewModel and the other is true.
 */
package com.zenmefen.edergi.viewmodel.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SurveySerieViewModel_HiltModules {
  private SurveySerieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SurveySerieViewModel.class)
    public abstract ViewModel binds(SurveySerieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The constructor is private; KeyModule's only method is static, so no instance is required.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SurveySerieViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
