/*
 * Builds JoinTheLotteryViewModel objects for Dagger from two injected providers, one for
 * AuthRepository and one for AccountRepository. create only stores the providers. Each get() call
 * then takes one repository from each provider and hands them to newInstance, auth first, which
 * calls the view model constructor directly.
 */
package com.zenmefen.edergi.viewmodel.lottery;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinTheLotteryViewModel_Factory implements Factory<JoinTheLotteryViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  public JoinTheLotteryViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  /**
   * The providers are asked again on every call, so whether repositories are shared between view
   * models is decided by the providers, not by this factory.
   */
  @Override
  public JoinTheLotteryViewModel get() {
    return newInstance(authRepoProvider.get(), accountRepoProvider.get());
  }

  public static JoinTheLotteryViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    return new JoinTheLotteryViewModel_Factory(authRepoProvider, accountRepoProvider);
  }

  public static JoinTheLotteryViewModel newInstance(AuthRepository authRepo,
      AccountRepository accountRepo) {
    return new JoinTheLotteryViewModel(authRepo, accountRepo);
  }
}
