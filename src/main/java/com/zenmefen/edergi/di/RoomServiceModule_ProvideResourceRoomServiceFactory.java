package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Stores the provider only; the database is resolved when get() runs.
 */
public final class RoomServiceModule_ProvideResourceRoomServiceFactory implements Provider2<ResourceRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideResourceRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResourceRoomService get() {
    // Nothing is kept between calls; each one goes back to the provider.
    return provideResourceRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideResourceRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    // The payload is wrapped into a Provider2 so this overload reuses the other's constructor.
    return new RoomServiceModule_ProvideResourceRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvideResourceRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideResourceRoomServiceFactory(databaseProvider);
  }

  public static ResourceRoomService provideResourceRoomService(EmagDatabase database) {
    ResourceRoomService service = RoomServiceModule.INSTANCE.provideResourceRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
