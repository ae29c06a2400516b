/*
 * Supplies HomeViewModel instances to Dagger from four repository providers: content, auth,
 * account and analytics. get() resolves each provider in that order and passes the results to
 * newInstance, which is a direct constructor call. create only wraps the providers in a new
 * factory.
 */
package com.zenmefen.edergi.viewmodel.home;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AnalyticsRepository> analyticsRepoProvider;

  public HomeViewModel_Factory(Provider<ContentRepository> contentRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves all four providers anew. Whether the repositories are shared or fresh
    // depends on how the providers are scoped, but the view model itself is always a new instance.
    return newInstance(contentRepoProvider.get(), authRepoProvider.get(), accountRepoProvider.get(), analyticsRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ContentRepository> contentRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    return new HomeViewModel_Factory(contentRepoProvider, authRepoProvider, accountRepoProvider, analyticsRepoProvider);
  }

  /**
   * Lets callers that already hold the repositories build the view model without providers. The
   * argument order must match the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(ContentRepository contentRepo, AuthRepository authRepo,
      AccountRepository accountRepo, AnalyticsRepository analyticsRepo) {
    return new HomeViewModel(contentRepo, authRepo, accountRepo, analyticsRepo);
  }
}
