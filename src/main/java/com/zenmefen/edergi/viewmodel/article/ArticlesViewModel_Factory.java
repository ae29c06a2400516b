/*
 * Builds ArticlesViewModel instances for Dagger. On every call, get() takes a ContentRepository
 * from the stored provider and passes it to newInstance, which constructs a new view model.
 */
package com.zenmefen.edergi.viewmodel.article;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  public ArticlesViewModel_Factory(Provider<ContentRepository> contentRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public ArticlesViewModel get() {
    return newInstance(contentRepoProvider.get());
  }

  /**
   * Static entry point that wraps the provider. It is equivalent to calling the public
   * constructor.
   */
  public static ArticlesViewModel_Factory create(Provider<ContentRepository> contentRepoProvider) {
    return new ArticlesViewModel_Factory(contentRepoProvider);
  }

  public static ArticlesViewModel newInstance(ContentRepository contentRepo) {
    return new ArticlesViewModel(contentRepo);
  }
}
