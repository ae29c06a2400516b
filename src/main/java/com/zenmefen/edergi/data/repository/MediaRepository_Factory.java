/*
 * Dagger factory for MediaRepository, which depends only on a remote media data source. Each get()
 * call resolves the provider and constructs a new repository, and newInstance() builds one from a
 * given source.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory
    implements Factory<MediaRepository> {
  private final Provider<MediaRemoteDataSource> remoteProvider;

  public MediaRepository_Factory(Provider<MediaRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MediaRepository get() {
    // The provider is consulted anew on each call; this factory keeps no repository instance.
    return newInstance(remoteProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaRemoteDataSource> remoteProvider) {
    return new MediaRepository_Factory(remoteProvider);
  }

  public static MediaRepository newInstance(MediaRemoteDataSource remote) {
    return new MediaRepository(remote);
  }
}
