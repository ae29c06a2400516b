/*
 * Builds FavoritesViewModel objects: the factory stores providers for the account and content
 * repositories, and each get call resolves both and passes them to the view model constructor
 * through newInstance.
 */
package com.zenmefen.edergi.viewmodel.library;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public FavoritesViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The account repository is passed first and the content repository second, matching the
    // constructor. Because both providers are asked on each call, every get returns a separate
    // view model.
    return newInstance(accountRepoProvider.get(), contentRepoProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new FavoritesViewModel_Factory(accountRepoProvider, contentRepoProvider);
  }

  /**
   * Callers holding resolved repositories can construct the view model here directly, skipping the
   * providers.
   */
  public static FavoritesViewModel newInstance(AccountRepository accountRepo,
      ContentRepository contentRepo) {
    return new FavoritesViewModel(accountRepo, contentRepo);
  }
}
