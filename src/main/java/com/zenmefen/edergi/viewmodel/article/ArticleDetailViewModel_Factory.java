/*
 * Builds ArticleDetailViewModel instances for Dagger from three repository providers. The
 * providers are stored at construction. Each get() call pulls one value from each provider in turn
 * and passes them to newInstance, which calls the constructor directly. create and the public
 * constructor produce equivalent factories. newInstance can be called on its own when the
 * repositories are already in hand.
 */
package com.zenmefen.edergi.viewmodel.article;

import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public ArticleDetailViewModel_Factory(Provider<AnalyticsRepository> analyticsRepoProvider,
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider) {
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // Every call resolves the providers again and returns a new view model. The argument order
    // (analytics, content, auth) must match the constructor's parameter order.
    return newInstance(analyticsRepoProvider.get(), contentRepoProvider.get(), authRepoProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepoProvider,
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider) {
    return new ArticleDetailViewModel_Factory(analyticsRepoProvider, contentRepoProvider, authRepoProvider);
  }

  public static ArticleDetailViewModel newInstance(AnalyticsRepository analyticsRepo,
      ContentRepository contentRepo, AuthRepository authRepo) {
    return new ArticleDetailViewModel(analyticsRepo, contentRepo, authRepo);
  }
}
