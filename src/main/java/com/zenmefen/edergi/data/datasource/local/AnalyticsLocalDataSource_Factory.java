package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() fetches the service anew and builds a fresh AnalyticsLocalDataSource. Whether the
 * service instance is reused across calls depends on the provider supplied.
 */
public final class AnalyticsLocalDataSource_Factory implements Provider2<AnalyticsLocalDataSource> {
  private final Provider2<AnalyticsRoomService> serviceProvider;

  public AnalyticsLocalDataSource_Factory(Provider2<AnalyticsRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * The SourceProvider is wrapped so that both create overloads share one constructor.
   */
  public static AnalyticsLocalDataSource_Factory create(
      SourceProvider<AnalyticsRoomService> serviceProvider) {
    return new AnalyticsLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static AnalyticsLocalDataSource_Factory create(
      Provider2<AnalyticsRoomService> serviceProvider) {
    return new AnalyticsLocalDataSource_Factory(serviceProvider);
  }

  public static AnalyticsLocalDataSource newInstance(AnalyticsRoomService service) {
    return new AnalyticsLocalDataSource(service);
  }
}
