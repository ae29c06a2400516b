/*
 * Dagger factory that creates a TransactionRoomService from an EmagDatabase. get fetches the
 * database from the provider and passes it to provideTransactionRoomService, which calls the
 * module's singleton INSTANCE.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.transaction.TransactionRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomServiceModule_ProvideTransactionRoomServiceFactory implements Factory<TransactionRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideTransactionRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransactionRoomService get() {
    // The provider is queried on each call, and this class caches nothing.
    return provideTransactionRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideTransactionRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideTransactionRoomServiceFactory(databaseProvider);
  }

  public static TransactionRoomService provideTransactionRoomService(EmagDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(RoomServiceModule.INSTANCE.provideTransactionRoomService(database));
  }
}
