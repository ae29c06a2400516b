/*
 * Builds NotificationRemoteDataSource objects for Dagger. The factory keeps two providers, and
 * each get() call pulls a NotificationAPIService and a Gson from them and hands both to
 * newInstance, which calls the constructor directly.
 */
package com.zenmefen.edergi.data.datasource.remote;

import com.zenmefen.edergi.data.service.remote.notification.NotificationAPIService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  private final Provider<NotificationAPIService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public NotificationRemoteDataSource_Factory(Provider<NotificationAPIService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    // Both providers are queried on every call, service first and then Gson. Whether successive
    // data sources share the same service or Gson therefore depends on how those providers are
    // scoped.
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(
      Provider<NotificationAPIService> serviceProvider, Provider<Gson> gsonProvider) {
    return new NotificationRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static NotificationRemoteDataSource newInstance(NotificationAPIService service,
      Gson gson) {
    return new NotificationRemoteDataSource(service, gson);
  }
}
