/*
 * Supplies HoroscopeDetailViewModel instances to Dagger from analytics, auth and content
 * repository providers. get() resolves the three providers in that order and hands the results to
 * newInstance, which calls the constructor directly. create just wraps the providers in a new
 * factory.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeDetailViewModel_Factory implements Factory<HoroscopeDetailViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public HoroscopeDetailViewModel_Factory(Provider<AnalyticsRepository> analyticsRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public HoroscopeDetailViewModel get() {
    // Every call yields a new view model. The argument order, analytics then auth then content,
    // must stay in line with the constructor's parameters.
    return newInstance(analyticsRepoProvider.get(), authRepoProvider.get(), contentRepoProvider.get());
  }

  public static HoroscopeDetailViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new HoroscopeDetailViewModel_Factory(analyticsRepoProvider, authRepoProvider, contentRepoProvider);
  }

  /**
   * Usable without providers when the three repositories are already at hand.
   */
  public static HoroscopeDetailViewModel newInstance(AnalyticsRepository analyticsRepo,
      AuthRepository authRepo, ContentRepository contentRepo) {
    return new HoroscopeDetailViewModel(analyticsRepo, authRepo, contentRepo);
  }
}
