/*
 * Builds BookmarksViewModel objects: the factory keeps providers for the account and content
 * repositories, and each get call pulls one of each and hands them to the constructor through
 * newInstance.
 */
package com.zenmefen.edergi.viewmodel.library;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public BookmarksViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // The arguments follow the constructor's order: account repository first, then content
    // repository. Both providers are queried on every call, so each call returns a fresh view
    // model.
    return newInstance(accountRepoProvider.get(), contentRepoProvider.get());
  }

  public static BookmarksViewModel_Factory create(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new BookmarksViewModel_Factory(accountRepoProvider, contentRepoProvider);
  }

  /**
   * This static path builds the view model from repositories the caller has already resolved, so
   * no providers are needed.
   */
  public static BookmarksViewModel newInstance(AccountRepository accountRepo,
      ContentRepository contentRepo) {
    return new BookmarksViewModel(accountRepo, contentRepo);
  }
}
