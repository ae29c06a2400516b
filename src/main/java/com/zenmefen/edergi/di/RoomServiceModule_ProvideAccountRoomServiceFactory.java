package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Holds only the database provider, so the database is not obtained until get() runs.
 */
public final class RoomServiceModule_ProvideAccountRoomServiceFactory implements Provider2<AccountRoomService> {
  private final Provider2<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideAccountRoomServiceFactory(
      Provider2<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountRoomService get() {
    // Nothing is cached here; each call asks the provider again.
    return provideAccountRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideAccountRoomServiceFactory create(
      ProductFallbackPayload<EmagDatabase> databaseProvider) {
    // Wraps the ProductFallbackPayload into a Provider2 so both create overloads share a
    // constructor.
    return new RoomServiceModule_ProvideAccountRoomServiceFactory(ProviderUtil.wrap(databaseProvider));
  }

  public static RoomServiceModule_ProvideAccountRoomServiceFactory create(
      Provider2<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideAccountRoomServiceFactory(databaseProvider);
  }

  public static AccountRoomService provideAccountRoomService(EmagDatabase database) {
    AccountRoomService service = RoomServiceModule.INSTANCE.provideAccountRoomService(database);
    checks.ProvisionChecks.checkNotNull(service);
    return service;
  }
}
