/*
 * Produces AnalyticsLocalDataSource objects: get() obtains an AnalyticsRoomService from the stored
 * provider and passes it to newInstance, creating a new data source on every call rather than
 * reusing one.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AnalyticsLocalDataSource_Factory implements Provider<AnalyticsLocalDataSource> {
  private final Provider<AnalyticsRoomService> serviceProvider;

  public AnalyticsLocalDataSource_Factory(Provider<AnalyticsRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static AnalyticsLocalDataSource_Factory create(
      javax.inject.Provider<AnalyticsRoomService> serviceProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider so the field type stays
    // Dagger's Provider, matching the other overload.
    return new AnalyticsLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static AnalyticsLocalDataSource_Factory create(
      Provider<AnalyticsRoomService> serviceProvider) {
    return new AnalyticsLocalDataSource_Factory(serviceProvider);
  }

  /**
   * Needs no provider, so callers already holding a service can build a data source directly.
   */
  public static AnalyticsLocalDataSource newInstance(AnalyticsRoomService service) {
    return new AnalyticsLocalDataSource(service);
  }
}
