package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() fetches the service anew and builds a new ResourceLocalDataSource. Whether that
 * service is reused depends on the provider supplied.
 */
public final class ResourceLocalDataSource_Factory implements Provider2<ResourceLocalDataSource> {
  private final Provider2<ResourceRoomService> serviceProvider;

  public ResourceLocalDataSource_Factory(Provider2<ResourceRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ResourceLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the SourceProvider so that both overloads end up storing a Provider2.
   */
  public static ResourceLocalDataSource_Factory create(
      SourceProvider<ResourceRoomService> serviceProvider) {
    return new ResourceLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static ResourceLocalDataSource_Factory create(
      Provider2<ResourceRoomService> serviceProvider) {
    return new ResourceLocalDataSource_Factory(serviceProvider);
  }

  public static ResourceLocalDataSource newInstance(ResourceRoomService service) {
    return new ResourceLocalDataSource(service);
  }
}
