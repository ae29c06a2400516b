/*
 * Dagger factory that builds a ResourceRepository from a remote and a local resource data source,
 * each behind a provider. Every get() resolves both providers and returns a newly constructed
 * repository, and newInstance() constructs one from sources passed in directly.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceRepository_Factory implements Factory<ResourceRepository> {
  private final Provider<ResourceRemoteDataSource> remoteProvider;

  private final Provider<ResourceLocalDataSource> localProvider;

  public ResourceRepository_Factory(Provider<ResourceRemoteDataSource> remoteProvider,
      Provider<ResourceLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ResourceRepository get() {
    // Remote is obtained before local through left-to-right argument evaluation; nothing is reused
    // between calls.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ResourceRepository_Factory create(
      Provider<ResourceRemoteDataSource> remoteProvider,
      Provider<ResourceLocalDataSource> localProvider) {
    return new ResourceRepository_Factory(remoteProvider, localProvider);
  }

  public static ResourceRepository newInstance(ResourceRemoteDataSource remote,
      ResourceLocalDataSource local) {
    return new ResourceRepository(remote, local);
  }
}
