/*
 * Builds NotificationRepository instances for Dagger. The factory keeps a provider of the remote
 * data source, asks it for a source on each get, and hands that source to the repository
 * constructor.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.remote.NotificationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationRemoteDataSource> remoteProvider;

  public NotificationRepository_Factory(Provider<NotificationRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public NotificationRepository get() {
    // The provider is resolved again on every call, so whether repositories share one data source
    // depends on how that source is scoped.
    return newInstance(remoteProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationRemoteDataSource> remoteProvider) {
    return new NotificationRepository_Factory(remoteProvider);
  }

  public static NotificationRepository newInstance(NotificationRemoteDataSource remote) {
    return new NotificationRepository(remote);
  }
}
