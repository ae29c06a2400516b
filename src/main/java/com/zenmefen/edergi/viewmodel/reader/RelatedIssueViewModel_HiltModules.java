/*
 * Enters RelatedIssueViewModel into two Dagger map multibindings keyed lazily by its class.
 * KeyModule supplies a true flag, and BindsModule supplies the view model as a ViewModel.
 */
package com.zenmefen.edergi.viewmodel.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that bind {@link com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel}.
 */
public final class RelatedIssueViewModel_HiltModules {
  private RelatedIssueViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RelatedIssueViewModel.class)
    public static boolean provide() {
      // The value is constant, so an entry carries only the fact that the key is present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RelatedIssueViewModel.class)
    public abstract ViewModel binds(RelatedIssueViewModel vm);
  }
}
