/*
 * Supplies PromotionLocalDataSource objects, each built around a PromotionRoomService that get()
 * fetches from the stored provider and passes to newInstance.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class PromotionLocalDataSource_Factory implements Provider<PromotionLocalDataSource> {
  /**
   * Only read inside get(), so the service is not requested until a data source is actually
   * needed.
   */
  private final Provider<PromotionRoomService> serviceProvider;

  public PromotionLocalDataSource_Factory(Provider<PromotionRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PromotionLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so the stored field is always a Provider.
   */
  public static PromotionLocalDataSource_Factory create(
      javax.inject.Provider<PromotionRoomService> serviceProvider) {
    return new PromotionLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static PromotionLocalDataSource_Factory create(
      Provider<PromotionRoomService> serviceProvider) {
    // The Dagger provider is stored unchanged; a null argument is accepted here and fails later
    // when get() dereferences it.
    return new PromotionLocalDataSource_Factory(serviceProvider);
  }

  public static PromotionLocalDataSource newInstance(PromotionRoomService service) {
    return new PromotionLocalDataSource(service);
  }
}
