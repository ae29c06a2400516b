/*
 * Places PageCropViewModel into two Dagger map multibindings that share a lazy class key.
 * KeyModule maps the key to true, and BindsModule maps it to the view model as a ViewModel.
 */
package com.zenmefen.edergi.viewmodel.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that bind {@link com.zenmefen.edergi.viewmodel.reader.PageCropViewModel}.
 */
public final class PageCropViewModel_HiltModules {
  private PageCropViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PageCropViewModel.class)
    public static boolean provide() {
      // The value is fixed, so an entry records only that the class key is present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PageCropViewModel.class)
    public abstract ViewModel binds(PageCropViewModel vm);
  }
}
