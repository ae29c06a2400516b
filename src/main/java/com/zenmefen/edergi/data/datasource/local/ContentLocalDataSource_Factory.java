package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.content.ContentRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() pulls the service from its provider and builds a new ContentLocalDataSource. Whether
 * the service is shared depends on the provider given.
 */
public final class ContentLocalDataSource_Factory implements Provider2<ContentLocalDataSource> {
  private final Provider2<ContentRoomService> serviceProvider;

  public ContentLocalDataSource_Factory(Provider2<ContentRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContentLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the SourceProvider so that only a Provider2 is kept in the field.
   */
  public static ContentLocalDataSource_Factory create(
      SourceProvider<ContentRoomService> serviceProvider) {
    return new ContentLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static ContentLocalDataSource_Factory create(
      Provider2<ContentRoomService> serviceProvider) {
    return new ContentLocalDataSource_Factory(serviceProvider);
  }

  public static ContentLocalDataSource newInstance(ContentRoomService service) {
    return new ContentLocalDataSource(service);
  }
}
