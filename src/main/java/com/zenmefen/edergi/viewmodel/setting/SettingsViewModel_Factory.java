/*
 * Dagger factory for SettingsViewModel that holds three repository providers. On each get, it asks
 * every provider for a value and passes the three values to the constructor through newInstance.
 */
package com.zenmefen.edergi.viewmodel.setting;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> repoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public SettingsViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.repoProvider = repoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The arguments must follow the constructor's order: auth, account, then resource repository.
    // Each get creates a new view model, so any sharing of repositories depends on how the
    // providers are scoped.
    return newInstance(authRepoProvider.get(), repoProvider.get(), resourceRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new SettingsViewModel_Factory(authRepoProvider, repoProvider, resourceRepoProvider);
  }

  public static SettingsViewModel newInstance(AuthRepository authRepo, AccountRepository repo,
      ResourceRepository resourceRepo) {
    return new SettingsViewModel(authRepo, repo, resourceRepo);
  }
}
