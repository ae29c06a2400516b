/*
 * Builds a SearchRoomService from an EmagDatabase: get() resolves the database from the stored
 * provider and passes it to RoomServiceModule.INSTANCE.provideSearchRoomService. Both create
 * overloads lead to the single constructor, which only keeps the provider. No instance is
 * retained, so each get() repeats the lookup and the module call.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.search.SearchRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideSearchRoomServiceFactory implements Provider<SearchRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideSearchRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRoomService get() {
    return provideSearchRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideSearchRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so it fits the
    // constructor's Dagger provider type.
    return new RoomServiceModule_ProvideSearchRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvideSearchRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideSearchRoomServiceFactory(databaseProvider);
  }

  public static SearchRoomService provideSearchRoomService(EmagDatabase database) {
    SearchRoomService service = RoomServiceModule.INSTANCE.provideSearchRoomService(database);
    // Stops a null service with a NullPointerException before it reaches the caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
