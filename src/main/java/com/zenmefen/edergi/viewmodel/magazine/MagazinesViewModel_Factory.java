/*
 * Builds MagazinesViewModel objects for Dagger from a single ContentRepository provider. create
 * stores the provider, and each get() call takes a repository from it and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.zenmefen.edergi.viewmodel.magazine;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagazinesViewModel_Factory implements Factory<MagazinesViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  public MagazinesViewModel_Factory(Provider<ContentRepository> contentRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
  }

  /**
   * A new view model is built on every call; this factory caches nothing.
   */
  @Override
  public MagazinesViewModel get() {
    return newInstance(contentRepoProvider.get());
  }

  public static MagazinesViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider) {
    return new MagazinesViewModel_Factory(contentRepoProvider);
  }

  public static MagazinesViewModel newInstance(ContentRepository contentRepo) {
    return new MagazinesViewModel(contentRepo);
  }
}
