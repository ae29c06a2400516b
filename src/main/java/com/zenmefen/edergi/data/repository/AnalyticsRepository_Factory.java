/*
 * Dagger factory producing AnalyticsRepository instances from a remote and a local analytics data
 * source. The two providers are kept until get() is called, and each call resolves both and builds
 * a fresh repository; newInstance() skips the providers and takes the sources directly.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepository_Factory
    implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsRemoteDataSource> remoteProvider;

  private final Provider<AnalyticsLocalDataSource> localProvider;

  public AnalyticsRepository_Factory(Provider<AnalyticsRemoteDataSource> remoteProvider,
      Provider<AnalyticsLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Arguments are evaluated left to right, so the remote source is obtained before the local
    // one, and this happens again for every repository built.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<AnalyticsRemoteDataSource> remoteProvider,
      Provider<AnalyticsLocalDataSource> localProvider) {
    return new AnalyticsRepository_Factory(remoteProvider, localProvider);
  }

  public static AnalyticsRepository newInstance(AnalyticsRemoteDataSource remote,
      AnalyticsLocalDataSource local) {
    return new AnalyticsRepository(remote, local);
  }
}
