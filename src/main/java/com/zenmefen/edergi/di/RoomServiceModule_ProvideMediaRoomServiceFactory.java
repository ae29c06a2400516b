/*
 * Supplies MediaRoomService for injection: get takes EmagDatabase from its provider and hands it
 * to RoomServiceModule.INSTANCE. create wraps a provider, and the static method builds the service
 * straight from a database.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.media.MediaRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomServiceModule_ProvideMediaRoomServiceFactory implements Factory<MediaRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideMediaRoomServiceFactory(Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaRoomService get() {
    // The database is looked up again on every call.
    return provideMediaRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideMediaRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideMediaRoomServiceFactory(databaseProvider);
  }

  public static MediaRoomService provideMediaRoomService(EmagDatabase database) {
    // Throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(RoomServiceModule.INSTANCE.provideMediaRoomService(database));
  }
}
