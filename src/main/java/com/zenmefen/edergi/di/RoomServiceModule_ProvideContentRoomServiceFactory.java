package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.content.ContentRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Stores the database provider without calling it; the database is resolved lazily in get().
 */
public final class RoomServiceModule_ProvideContentRoomServiceFactory implements Provider2<ContentRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideContentRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentRoomService get() {
    // Keeps no instance; every call resolves the database again through the provider.
    return provideContentRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideContentRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    // Wraps the ProductFallbackPayload so this overload can reuse the Provider2 constructor.
    return new RoomServiceModule_ProvideContentRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvideContentRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideContentRoomServiceFactory(databaseProvider);
  }

  public static ContentRoomService provideContentRoomService(EmagDatabase database) {
    ContentRoomService service = RoomServiceModule.INSTANCE.provideContentRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
