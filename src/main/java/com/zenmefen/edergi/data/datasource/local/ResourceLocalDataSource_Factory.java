/*
 * Creates ResourceLocalDataSource objects: get() pulls a ResourceRoomService from the stored
 * provider and hands it to newInstance, so no data source is cached between calls.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class ResourceLocalDataSource_Factory implements Provider<ResourceLocalDataSource> {
  /**
   * Final and set only by the constructor, so a factory always draws from the same provider.
   */
  private final Provider<ResourceRoomService> serviceProvider;

  public ResourceLocalDataSource_Factory(Provider<ResourceRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ResourceLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the SourceProvider so that both overloads end up storing a Provider.
   */
  public static ResourceLocalDataSource_Factory create(
      javax.inject.Provider<ResourceRoomService> serviceProvider) {
    return new ResourceLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static ResourceLocalDataSource_Factory create(
      Provider<ResourceRoomService> serviceProvider) {
    // Passes the Dagger provider through without wrapping.
    return new ResourceLocalDataSource_Factory(serviceProvider);
  }

  /**
   * Constructs directly from a service, skipping the provider entirely.
   */
  public static ResourceLocalDataSource newInstance(ResourceRoomService service) {
    return new ResourceLocalDataSource(service);
  }
}
