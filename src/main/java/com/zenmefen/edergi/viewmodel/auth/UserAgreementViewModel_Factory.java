/*
 * Builds UserAgreementViewModel instances for Dagger from four repository providers held in final
 * fields. Each get() call takes one value from every provider in field order and hands them to
 * newInstance. newInstance always invokes the constructor, so no view model instance is reused.
 * create mirrors the public constructor, and newInstance can be used on its own when the
 * repositories already exist.
 */
package com.zenmefen.edergi.viewmodel.auth;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.RepoRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementViewModel_Factory implements Factory<UserAgreementViewModel> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<RepoRepository> versionsRepoProvider;

  /**
   * The providers are stored, not resolved, so no repository is requested until get() runs.
   */
  public UserAgreementViewModel_Factory(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.versionsRepoProvider = versionsRepoProvider;
  }

  @Override
  public UserAgreementViewModel get() {
    // The argument order (resource, auth, account, versions) has to match the parameter order of
    // the UserAgreementViewModel constructor.
    return newInstance(resourceRepoProvider.get(), authRepoProvider.get(), accountRepoProvider.get(), versionsRepoProvider.get());
  }

  public static UserAgreementViewModel_Factory create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    return new UserAgreementViewModel_Factory(resourceRepoProvider, authRepoProvider, accountRepoProvider, versionsRepoProvider);
  }

  public static UserAgreementViewModel newInstance(ResourceRepository resourceRepo,
      AuthRepository authRepo, AccountRepository accountRepo, RepoRepository versionsRepo) {
    return new UserAgreementViewModel(resourceRepo, authRepo, accountRepo, versionsRepo);
  }
}
