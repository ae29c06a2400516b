/*
 * Produces a ResourceRoomService by resolving an EmagDatabase from the stored provider and passing
 * it to RoomServiceModule.INSTANCE.provideResourceRoomService. Either create overload builds the
 * factory through the same constructor; the javax.inject one adapts its argument first. Nothing is
 * cached, so every get() resolves the database and calls the module again.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideResourceRoomServiceFactory implements Provider<ResourceRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideResourceRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResourceRoomService get() {
    // Resolution is deferred until this call, so provider failures surface here, not at
    // construction.
    return provideResourceRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideResourceRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // The payload is wrapped into a Provider so this overload reuses the other's constructor.
    return new RoomServiceModule_ProvideResourceRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvideResourceRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideResourceRoomServiceFactory(databaseProvider);
  }

  public static ResourceRoomService provideResourceRoomService(EmagDatabase database) {
    ResourceRoomService service = RoomServiceModule.INSTANCE.provideResourceRoomService(database);
    // Throws a NullPointerException when the module returns null, because the binding is not
    // nullable.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
