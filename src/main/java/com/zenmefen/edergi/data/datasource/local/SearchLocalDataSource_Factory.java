/*
 * Builds SearchLocalDataSource objects from a SearchRoomService: get() asks the stored provider
 * for the service on each call and delegates to newInstance, returning a new data source every
 * time.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.search.SearchRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class SearchLocalDataSource_Factory implements Provider<SearchLocalDataSource> {
  private final Provider<SearchRoomService> serviceProvider;

  public SearchLocalDataSource_Factory(Provider<SearchRoomService> serviceProvider) {
    // Stores the provider without a null check; a null reaches get() and throws
    // NullPointerException there.
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so only a Provider is stored.
   */
  public static SearchLocalDataSource_Factory create(
      javax.inject.Provider<SearchRoomService> serviceProvider) {
    return new SearchLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static SearchLocalDataSource_Factory create(
      Provider<SearchRoomService> serviceProvider) {
    return new SearchLocalDataSource_Factory(serviceProvider);
  }

  /**
   * Also usable without the factory when a service is already at hand.
   */
  public static SearchLocalDataSource newInstance(SearchRoomService service) {
    return new SearchLocalDataSource(service);
  }
}
