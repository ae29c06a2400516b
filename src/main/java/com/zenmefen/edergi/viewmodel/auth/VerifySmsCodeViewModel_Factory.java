/*
 * Builds VerifySmsCodeViewModel instances for Dagger from three repository providers kept in final
 * fields. Each get() resolves every provider again and passes the results to newInstance, which
 * always constructs a fresh view model. create is a static alias for the public constructor.
 */
package com.zenmefen.edergi.viewmodel.auth;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.RepoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySmsCodeViewModel_Factory implements Factory<VerifySmsCodeViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<RepoRepository> versionsRepoProvider;

  /**
   * Only the providers are stored here, so no repository is requested before get() is called.
   */
  public VerifySmsCodeViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.versionsRepoProvider = versionsRepoProvider;
  }

  @Override
  public VerifySmsCodeViewModel get() {
    // The argument order (auth, account, versions) must match the parameter order of the
    // VerifySmsCodeViewModel constructor.
    return newInstance(authRepoProvider.get(), accountRepoProvider.get(), versionsRepoProvider.get());
  }

  public static VerifySmsCodeViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    return new VerifySmsCodeViewModel_Factory(authRepoProvider, accountRepoProvider, versionsRepoProvider);
  }

  public static VerifySmsCodeViewModel newInstance(AuthRepository authRepo,
      AccountRepository accountRepo, RepoRepository versionsRepo) {
    return new VerifySmsCodeViewModel(authRepo, accountRepo, versionsRepo);
  }
}
