/*
 * Builds LibraryViewModel objects from three repositories: the factory keeps providers for the
 * account, auth and content repositories, and each get call resolves all three and passes them to
 * the constructor through newInstance.
 */
package com.zenmefen.edergi.viewmodel.library;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public LibraryViewModel_Factory(Provider<AccountRepository> accountRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<ContentRepository> contentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public LibraryViewModel get() {
    // The constructor order is account, then auth, then content. Swapping two of the provider
    // arguments here would not compile, because each argument has a distinct repository type. All
    // three providers are queried per call, so each get returns a new view model.
    return newInstance(accountRepoProvider.get(), authRepoProvider.get(), contentRepoProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<AccountRepository> accountRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new LibraryViewModel_Factory(accountRepoProvider, authRepoProvider, contentRepoProvider);
  }

  /**
   * This static path builds the view model directly from three repositories the caller has already
   * resolved, with no providers involved.
   */
  public static LibraryViewModel newInstance(AccountRepository accountRepo, AuthRepository authRepo,
      ContentRepository contentRepo) {
    return new LibraryViewModel(accountRepo, authRepo, contentRepo);
  }
}
