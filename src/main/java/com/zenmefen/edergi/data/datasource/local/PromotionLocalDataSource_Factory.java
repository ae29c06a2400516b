package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() fetches the service afresh and constructs a new PromotionLocalDataSource. Sharing of
 * the service between calls depends on the provider that was passed.
 */
public final class PromotionLocalDataSource_Factory implements Provider2<PromotionLocalDataSource> {
  private final Provider2<PromotionRoomService> serviceProvider;

  public PromotionLocalDataSource_Factory(Provider2<PromotionRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PromotionLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so the stored field is always a Provider2.
   */
  public static PromotionLocalDataSource_Factory create(
      SourceProvider<PromotionRoomService> serviceProvider) {
    return new PromotionLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static PromotionLocalDataSource_Factory create(
      Provider2<PromotionRoomService> serviceProvider) {
    return new PromotionLocalDataSource_Factory(serviceProvider);
  }

  public static PromotionLocalDataSource newInstance(PromotionRoomService service) {
    return new PromotionLocalDataSource(service);
  }
}
