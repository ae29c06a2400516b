package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.search.SearchRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() asks the provider for a service and constructs a fresh SearchLocalDataSource. Whether
 * the service is shared depends on the provider given.
 */
public final class SearchLocalDataSource_Factory implements Provider2<SearchLocalDataSource> {
  private final Provider2<SearchRoomService> serviceProvider;

  public SearchLocalDataSource_Factory(Provider2<SearchRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so only a Provider2 is stored.
   */
  public static SearchLocalDataSource_Factory create(
      SourceProvider<SearchRoomService> serviceProvider) {
    return new SearchLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static SearchLocalDataSource_Factory create(
      Provider2<SearchRoomService> serviceProvider) {
    return new SearchLocalDataSource_Factory(serviceProvider);
  }

  public static SearchLocalDataSource newInstance(SearchRoomService service) {
    return new SearchLocalDataSource(service);
  }
}
