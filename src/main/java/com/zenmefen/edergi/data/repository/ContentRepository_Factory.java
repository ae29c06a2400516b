/*
 * Dagger factory building ContentRepository objects from a remote and a local content data source.
 * The providers passed to create() are held until get(), which resolves each and returns a newly
 * constructed repository; newInstance() builds from sources supplied directly.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory
    implements Factory<ContentRepository> {
  private final Provider<ContentRemoteDataSource> remoteProvider;

  private final Provider<ContentLocalDataSource> localProvider;

  public ContentRepository_Factory(Provider<ContentRemoteDataSource> remoteProvider,
      Provider<ContentLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ContentRepository get() {
    // Remote is resolved before local because of left-to-right argument evaluation; no instance is
    // cached between calls.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ContentRepository_Factory create(
      Provider<ContentRemoteDataSource> remoteProvider,
      Provider<ContentLocalDataSource> localProvider) {
    return new ContentRepository_Factory(remoteProvider, localProvider);
  }

  public static ContentRepository newInstance(ContentRemoteDataSource remote,
      ContentLocalDataSource local) {
    return new ContentRepository(remote, local);
  }
}
