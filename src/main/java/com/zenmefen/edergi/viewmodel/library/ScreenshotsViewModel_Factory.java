/*
 * Builds ScreenshotsViewModel objects: the factory holds providers for the account and content
 * repositories, and on each get call it fetches one of each and passes them to the view model
 * constructor through newInstance.
 */
package com.zenmefen.edergi.viewmodel.library;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenshotsViewModel_Factory implements Factory<ScreenshotsViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public ScreenshotsViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public ScreenshotsViewModel get() {
    // The account repository goes first and the content repository second, matching the
    // constructor's parameters. Both providers are called every time, so a new view model comes
    // back from each get.
    return newInstance(accountRepoProvider.get(), contentRepoProvider.get());
  }

  public static ScreenshotsViewModel_Factory create(
      Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new ScreenshotsViewModel_Factory(accountRepoProvider, contentRepoProvider);
  }

  /**
   * This static path takes already-resolved repositories and constructs the view model directly,
   * so no providers are needed.
   */
  public static ScreenshotsViewModel newInstance(AccountRepository accountRepo,
      ContentRepository contentRepo) {
    return new ScreenshotsViewModel(accountRepo, contentRepo);
  }
}
