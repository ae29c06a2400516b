/*
 * Dagger factory that creates PromotionRepository instances from a remote and a local promotion
 * data source. get() resolves the two stored providers and constructs a new repository on every
 * call, while newInstance() takes both sources from the caller without any provider lookup.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepository_Factory
    implements Factory<PromotionRepository> {
  private final Provider<PromotionRemoteDataSource> remoteProvider;

  private final Provider<PromotionLocalDataSource> localProvider;

  public PromotionRepository_Factory(Provider<PromotionRemoteDataSource> remoteProvider,
      Provider<PromotionLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PromotionRepository get() {
    // Left-to-right evaluation means the remote source is obtained first and the local one second,
    // and both lookups repeat on every call.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static PromotionRepository_Factory create(
      Provider<PromotionRemoteDataSource> remoteProvider,
      Provider<PromotionLocalDataSource> localProvider) {
    return new PromotionRepository_Factory(remoteProvider, localProvider);
  }

  public static PromotionRepository newInstance(PromotionRemoteDataSource remote,
      PromotionLocalDataSource local) {
    return new PromotionRepository(remote, local);
  }
}
