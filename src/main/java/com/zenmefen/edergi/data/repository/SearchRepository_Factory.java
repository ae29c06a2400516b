/*
 * Dagger factory for SearchRepository, which has only a local search data source and no remote
 * one. get() resolves that provider and builds a new repository per call, and newInstance() takes
 * the source directly.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchLocalDataSource> localProvider;

  public SearchRepository_Factory(Provider<SearchLocalDataSource> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SearchRepository get() {
    // One provider lookup per call; each repository returned is a new object.
    return newInstance(localProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchLocalDataSource> localProvider) {
    return new SearchRepository_Factory(localProvider);
  }

  public static SearchRepository newInstance(SearchLocalDataSource local) {
    return new SearchRepository(local);
  }
}
