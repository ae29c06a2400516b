/*
 * Registers PreviewViewModel through two modules: BindsModule puts it into a ViewModel map keyed
 * by its class name, and KeyModule adds that same string to a set of keys.
 */
package com.zenmefen.edergi.viewmodel.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the one KeyModule provides, or a lookup by key misses this
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenmefen.edergi.viewmodel.reader.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the map key above.
      return "com.zenmefen.edergi.viewmodel.reader.PreviewViewModel"; }
  }
}
