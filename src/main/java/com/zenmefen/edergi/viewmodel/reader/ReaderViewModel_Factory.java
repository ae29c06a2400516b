/*
 * Builds ReaderViewModel objects for Dagger from two injected repositories. get() pulls an
 * AccountRepository and a ContentRepository from their providers and hands both to newInstance,
 * which calls the constructor in that order.
 */
package com.zenmefen.edergi.viewmodel.reader;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderViewModel_Factory implements Factory<ReaderViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  /**
   * The providers are stored unresolved, so no repository is looked up until get() runs.
   */
  public ReaderViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public ReaderViewModel get() {
    return newInstance(accountRepoProvider.get(), contentRepoProvider.get());
  }

  public static ReaderViewModel_Factory create(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new ReaderViewModel_Factory(accountRepoProvider, contentRepoProvider);
  }

  /**
   * The argument order must match the ReaderViewModel constructor: the account repository comes
   * first and the content repository second.
   */
  public static ReaderViewModel newInstance(AccountRepository accountRepo,
      ContentRepository contentRepo) {
    return new ReaderViewModel(accountRepo, contentRepo);
  }
}
