/*
 * Fills the resource, auth and account repository fields of an AccountFragment. The constructor
 * and create only keep the three providers. injectMembers fetches one value from each, in that
 * order, and writes it through the matching static setter. The account repository goes into the
 * field named accoutRepo, and its provider and setter carry the same spelling.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accoutRepoProvider;

  public AccountFragment_MembersInjector(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accoutRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accoutRepoProvider = accoutRepoProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ResourceRepository> resourceRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accoutRepoProvider) {
    return new AccountFragment_MembersInjector(resourceRepoProvider, authRepoProvider, accoutRepoProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectAccoutRepo(instance, accoutRepoProvider.get());
  }

  public static void injectResourceRepo(AccountFragment instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  public static void injectAuthRepo(AccountFragment instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  /**
   * Direct assignment means accoutRepo must be reachable from this package.
   */
  public static void injectAccoutRepo(AccountFragment instance, AccountRepository accoutRepo) {
    instance.accoutRepo = accoutRepo;
  }
}
