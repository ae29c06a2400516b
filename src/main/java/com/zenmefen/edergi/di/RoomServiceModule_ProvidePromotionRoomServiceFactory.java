package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Only the provider is held, so the database is obtained lazily in get().
 */
public final class RoomServiceModule_ProvidePromotionRoomServiceFactory implements Provider2<PromotionRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvidePromotionRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromotionRoomService get() {
    // Each call resolves the database again; this factory caches nothing.
    return providePromotionRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvidePromotionRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    // Adapts the ProductFallbackPayload to Provider2 so both overloads share the constructor.
    return new RoomServiceModule_ProvidePromotionRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvidePromotionRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvidePromotionRoomServiceFactory(databaseProvider);
  }

  public static PromotionRoomService providePromotionRoomService(EmagDatabase database) {
    PromotionRoomService service = RoomServiceModule.INSTANCE.providePromotionRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
