/*
 * Declares two Dagger modules keyed by the InterviewsViewModel class: BindsModule puts the view
 * model into a map of ViewModel bindings, and KeyModule puts a true entry under the same class key
 * into a map of booleans.
 */
package com.zenmefen.edergi.viewmodel.interview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterviewsViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, so it only groups the
   * two modules.
   */
  private InterviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InterviewsViewModel.class)
    public abstract ViewModel binds(InterviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InterviewsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
