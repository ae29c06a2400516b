/*
 * Builds AccountViewModel instances for Dagger from four repository providers. The constructor or
 * create stores the providers without resolving them. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor in the order
 * resource, auth, account, media. Repositories are therefore obtained only when a view model is
 * requested.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<MediaRepository> mediaRepoProvider;

  public AccountViewModel_Factory(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.mediaRepoProvider = mediaRepoProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order.
    // newInstance always uses new, so every call yields a fresh AccountViewModel whatever the
    // providers return.
    return newInstance(resourceRepoProvider.get(), authRepoProvider.get(), accountRepoProvider.get(), mediaRepoProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    return new AccountViewModel_Factory(resourceRepoProvider, authRepoProvider, accountRepoProvider, mediaRepoProvider);
  }

  public static AccountViewModel newInstance(ResourceRepository resourceRepo,
      AuthRepository authRepo, AccountRepository accountRepo, MediaRepository mediaRepo) {
    return new AccountViewModel(resourceRepo, authRepo, accountRepo, mediaRepo);
  }
}
