package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.search.SearchRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Holds the database provider, deferring resolution of the database to get().
 */
public final class RoomServiceModule_ProvideSearchRoomServiceFactory implements Provider2<SearchRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideSearchRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRoomService get() {
    // No instance is retained; each call resolves the database through the provider.
    return provideSearchRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideSearchRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideSearchRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvideSearchRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideSearchRoomServiceFactory(databaseProvider);
  }

  /**
   * Static form for callers that already hold the database; the module result is checked before
   * return.
   */
  public static SearchRoomService provideSearchRoomService(EmagDatabase database) {
    SearchRoomService service = RoomServiceModule.INSTANCE.provideSearchRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
