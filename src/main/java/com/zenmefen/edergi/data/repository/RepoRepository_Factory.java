/*
 * Dagger factory for RepoRepository, the only repository factory here with three dependencies: a
 * remote and a local repository data source plus the auth local data source that
 * AuthRepository_Factory also takes. get() resolves all three providers and constructs a new
 * RepoRepository each time, and newInstance() builds from sources already in hand.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.RepositoryLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.RepositoryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoRepository_Factory implements Factory<RepoRepository> {
  private final Provider<RepositoryRemoteDataSource> remoteProvider;

  private final Provider<RepositoryLocalDataSource> localProvider;

  /**
   * Supplies the auth local source as the third dependency, the same type that
   * AuthRepository_Factory passes to AuthRepository.
   */
  private final Provider<AuthLocalDataSource> authLocalProvider;

  public RepoRepository_Factory(Provider<RepositoryRemoteDataSource> remoteProvider,
      Provider<RepositoryLocalDataSource> localProvider,
      Provider<AuthLocalDataSource> authLocalProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.authLocalProvider = authLocalProvider;
  }

  @Override
  public RepoRepository get() {
    // Providers are resolved in argument order (remote, local, then auth local), and all three are
    // looked up again on each call.
    return newInstance(remoteProvider.get(), localProvider.get(), authLocalProvider.get());
  }

  public static RepoRepository_Factory create(
      Provider<RepositoryRemoteDataSource> remoteProvider,
      Provider<RepositoryLocalDataSource> localProvider,
      Provider<AuthLocalDataSource> authLocalProvider) {
    return new RepoRepository_Factory(remoteProvider, localProvider, authLocalProvider);
  }

  /**
   * Parameter order must match the RepoRepository constructor, so adding or reordering
   * dependencies means changing this method, get() and create() together.
   */
  public static RepoRepository newInstance(RepositoryRemoteDataSource remote,
      RepositoryLocalDataSource local, AuthLocalDataSource authLocal) {
    return new RepoRepository(remote, local, authLocal);
  }
}
