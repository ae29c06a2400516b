/*
 * Builds PreviewViewModel from an account and a content repository. get resolves both providers on
 * each call and passes them to newInstance, which calls the constructor directly, so each get
 * returns a new view model. create only stores the two providers and resolves nothing.
 */
package com.zenmefen.edergi.viewmodel.reader;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public PreviewViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Argument order matches the constructor: account repository first, then content.
    return newInstance(accountRepoProvider.get(), contentRepoProvider.get());
  }

  public static PreviewViewModel_Factory create(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new PreviewViewModel_Factory(accountRepoProvider, contentRepoProvider);
  }

  public static PreviewViewModel newInstance(AccountRepository accountRepo,
      ContentRepository contentRepo) {
    // No null checks here; the arguments go straight to the constructor.
    return new PreviewViewModel(accountRepo, contentRepo);
  }
}
