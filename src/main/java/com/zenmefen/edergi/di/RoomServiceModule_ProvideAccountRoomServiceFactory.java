/*
 * Supplies an AccountRoomService by taking an EmagDatabase from the stored provider and passing it
 * to RoomServiceModule.INSTANCE.provideAccountRoomService. The create overloads differ only in the
 * provider type they accept, and both end in the same constructor. Each get() resolves the
 * database again and calls the module again, because the factory keeps no result.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideAccountRoomServiceFactory implements Provider<AccountRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideAccountRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountRoomService get() {
    // The database is fetched at call time rather than at construction, so building the factory
    // does not touch the provider.
    return provideAccountRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideAccountRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // Wraps the ProductFallbackPayload into a Provider so both create overloads share a
    // constructor.
    return new RoomServiceModule_ProvideAccountRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvideAccountRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideAccountRoomServiceFactory(databaseProvider);
  }

  public static AccountRoomService provideAccountRoomService(EmagDatabase database) {
    AccountRoomService service = RoomServiceModule.INSTANCE.provideAccountRoomService(database);
    // Rejects a null service with a NullPointerException, because the provides method is not
    // marked nullable.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
