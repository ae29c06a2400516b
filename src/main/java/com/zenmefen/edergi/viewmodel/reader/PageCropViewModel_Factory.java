/*
 * Supplies PageCropViewModel objects to Dagger. get() obtains an AccountRepository from the
 * provider given to the constructor or to create(), and newInstance passes it to the view model's
 * constructor.
 */
package com.zenmefen.edergi.viewmodel.reader;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageCropViewModel_Factory implements Factory<PageCropViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  public PageCropViewModel_Factory(Provider<AccountRepository> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public PageCropViewModel get() {
    return newInstance(accountRepoProvider.get());
  }

  public static PageCropViewModel_Factory create(Provider<AccountRepository> accountRepoProvider) {
    return new PageCropViewModel_Factory(accountRepoProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider.
   */
  public static PageCropViewModel newInstance(AccountRepository accountRepo) {
    return new PageCropViewModel(accountRepo);
  }
}
