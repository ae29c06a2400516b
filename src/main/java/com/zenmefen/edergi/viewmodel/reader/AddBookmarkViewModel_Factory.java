/*
 * Creates AddBookmarkViewModel objects for Dagger: get() asks the stored provider for an
 * AccountRepository and passes it to newInstance, which calls the constructor. create() only wraps
 * a provider.
 */
package com.zenmefen.edergi.viewmodel.reader;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBookmarkViewModel_Factory implements Factory<AddBookmarkViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  public AddBookmarkViewModel_Factory(Provider<AccountRepository> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public AddBookmarkViewModel get() {
    // The provider is queried again on every get() call. Whether view models share one repository
    // therefore depends on how that binding is scoped.
    return newInstance(accountRepoProvider.get());
  }

  public static AddBookmarkViewModel_Factory create(Provider<AccountRepository> accountRepoProvider) {
    return new AddBookmarkViewModel_Factory(accountRepoProvider);
  }

  public static AddBookmarkViewModel newInstance(AccountRepository accountRepo) {
    return new AddBookmarkViewModel(accountRepo);
  }
}
