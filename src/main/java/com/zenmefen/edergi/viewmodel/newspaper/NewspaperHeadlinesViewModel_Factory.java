/*
 * Builds NewspaperHeadlinesViewModel objects for Dagger from a ContentRepository provider and an
 * AccountRepository provider. create only keeps the two providers. Each get() call pulls one
 * repository from each and hands them, content first, to newInstance, which calls the view model
 * constructor directly.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewspaperHeadlinesViewModel_Factory implements Factory<NewspaperHeadlinesViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  public NewspaperHeadlinesViewModel_Factory(Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  /**
   * Both providers are queried on every call and a fresh view model is returned each time. Any
   * sharing of repositories comes from the providers themselves.
   */
  @Override
  public NewspaperHeadlinesViewModel get() {
    return newInstance(contentRepoProvider.get(), accountRepoProvider.get());
  }

  public static NewspaperHeadlinesViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    return new NewspaperHeadlinesViewModel_Factory(contentRepoProvider, accountRepoProvider);
  }

  /**
   * Argument order follows the constructor: content repository, then account repository.
   */
  public static NewspaperHeadlinesViewModel newInstance(ContentRepository contentRepo,
      AccountRepository accountRepo) {
    return new NewspaperHeadlinesViewModel(contentRepo, accountRepo);
  }
}
