/*
 * Builds SearchViewModel instances for Dagger from a search repository provider and a content
 * repository provider. get() resolves them in that order and forwards the results to newInstance,
 * the direct constructor call. create only wraps the two providers.
 */
package com.zenmefen.edergi.viewmodel.home;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public SearchViewModel get() {
    // Here the search repository comes before the content repository, following the
    // SearchViewModel constructor's parameter order.
    return newInstance(searchRepoProvider.get(), contentRepoProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new SearchViewModel_Factory(searchRepoProvider, contentRepoProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepo,
      ContentRepository contentRepo) {
    return new SearchViewModel(searchRepo, contentRepo);
  }
}
