/*
 * Creates ContentLocalDataSource objects from a ContentRoomService obtained through a stored
 * provider; get() resolves that provider at call time and delegates construction to newInstance.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.content.ContentRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class ContentLocalDataSource_Factory implements Provider<ContentLocalDataSource> {
  private final Provider<ContentRoomService> serviceProvider;

  public ContentLocalDataSource_Factory(Provider<ContentRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a new instance per call; if the provider throws, the exception propagates and no data
   * source is created.
   */
  @Override
  public ContentLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the SourceProvider so that only a Provider is kept in the field.
   */
  public static ContentLocalDataSource_Factory create(
      javax.inject.Provider<ContentRoomService> serviceProvider) {
    return new ContentLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static ContentLocalDataSource_Factory create(
      Provider<ContentRoomService> serviceProvider) {
    return new ContentLocalDataSource_Factory(serviceProvider);
  }

  /**
   * Shared construction path for get() and for callers that already hold a service.
   */
  public static ContentLocalDataSource newInstance(ContentRoomService service) {
    return new ContentLocalDataSource(service);
  }
}
