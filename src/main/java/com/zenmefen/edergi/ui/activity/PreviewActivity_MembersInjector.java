/*
 * Sets the accountRepository field of a PreviewActivity to the AccountRepository that its
 * javax.inject Provider returns at injectMembers time; the constructor and create only store that
 * provider.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public PreviewActivity_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PreviewActivity_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Assigns without checks, so a null repository is stored as is and a null instance throws
   * NullPointerException.
   */
  public static void injectAccountRepository(PreviewActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
