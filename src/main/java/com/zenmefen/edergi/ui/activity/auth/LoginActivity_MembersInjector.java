/*
 * Fills the three repository fields of a LoginActivity from javax.inject providers. The
 * constructor and the equivalent create factory only store the providers, and nothing is fetched
 * until injectMembers runs. That method calls each provider's get() once and hands the result to
 * the matching static setter, in the order resource, auth, account.
 */
package com.zenmefen.edergi.ui.activity.auth;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accRepoProvider;

  public LoginActivity_MembersInjector(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accRepoProvider = accRepoProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ResourceRepository> resourceRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accRepoProvider) {
    return new LoginActivity_MembersInjector(resourceRepoProvider, authRepoProvider, accRepoProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectAccRepo(instance, accRepoProvider.get());
  }

  public static void injectResourceRepo(LoginActivity instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  public static void injectAuthRepo(LoginActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectAccRepo(LoginActivity instance, AccountRepository accRepo) {
    instance.accRepo = accRepo;
  }
}
