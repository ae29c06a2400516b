/*
 * Gives Dagger a NotificationRepository by taking a NotificationRemoteDataSource from its provider
 * and passing it to RepositoryModule.INSTANCE. get does this on every call, and the static methods
 * let callers build the factory or the repository directly.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.remote.NotificationRemoteDataSource;
import com.zenmefen.edergi.data.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationRemoteDataSource> remoteProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(
      Provider<NotificationRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public NotificationRepository get() {
    // Asks remoteProvider for a data source on every call and keeps nothing, so repeated calls
    // build a new repository each time.
    return provideNotificationRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(
      Provider<NotificationRemoteDataSource> remoteProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(remoteProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      NotificationRemoteDataSource remote) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNotificationRepository(remote));
  }
}
