/*
 * Dagger factory that constructs a FeedbackRepository backed only by a remote data source. get()
 * asks the stored provider for that source and builds a new repository on each call, and
 * newInstance() uses a source passed in.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.remote.FeedbackRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory
    implements Factory<FeedbackRepository> {
  private final Provider<FeedbackRemoteDataSource> remoteProvider;

  public FeedbackRepository_Factory(Provider<FeedbackRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FeedbackRepository get() {
    // With a single dependency, every call here makes exactly one provider lookup.
    return newInstance(remoteProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<FeedbackRemoteDataSource> remoteProvider) {
    return new FeedbackRepository_Factory(remoteProvider);
  }

  public static FeedbackRepository newInstance(FeedbackRemoteDataSource remote) {
    return new FeedbackRepository(remote);
  }
}
