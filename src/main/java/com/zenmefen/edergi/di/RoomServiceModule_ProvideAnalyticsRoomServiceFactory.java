package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Defers obtaining the database until get() runs; only the provider is stored.
 */
public final class RoomServiceModule_ProvideAnalyticsRoomServiceFactory implements Provider2<AnalyticsRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideAnalyticsRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsRoomService get() {
    // Each call asks the provider anew; this factory keeps no instance of its own.
    return provideAnalyticsRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideAnalyticsRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    // The payload is adapted to Provider2 so both overloads build the same factory.
    return new RoomServiceModule_ProvideAnalyticsRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvideAnalyticsRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideAnalyticsRoomServiceFactory(databaseProvider);
  }

  public static AnalyticsRoomService provideAnalyticsRoomService(EmagDatabase database) {
    AnalyticsRoomService service = RoomServiceModule.INSTANCE.provideAnalyticsRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
