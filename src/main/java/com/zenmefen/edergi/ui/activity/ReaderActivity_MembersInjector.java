/*
 * Gives a ReaderActivity its accountRepository by calling the stored Provider's get() inside
 * injectMembers and passing the result to the static setter, which writes the field directly.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Nothing is fetched here, so a null provider only fails once injectMembers calls get().
   */
  public ReaderActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ReaderActivity> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ReaderActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(ReaderActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
