/*
 * Yields a ContentRoomService built by RoomServiceModule.INSTANCE.provideContentRoomService from
 * an EmagDatabase that get() obtains from the stored provider. Both create overloads produce a
 * factory through the same constructor, differing only in the provider type they accept. Because
 * nothing is cached, repeated get() calls repeat both the database lookup and the module call.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.content.ContentRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideContentRoomServiceFactory implements Provider<ContentRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideContentRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentRoomService get() {
    // Resolution happens at call time, so building the factory does not open or create the
    // database.
    return provideContentRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideContentRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // Wraps the ProductFallbackPayload so this overload can reuse the Provider constructor.
    return new RoomServiceModule_ProvideContentRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvideContentRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideContentRoomServiceFactory(databaseProvider);
  }

  public static ContentRoomService provideContentRoomService(EmagDatabase database) {
    ContentRoomService service = RoomServiceModule.INSTANCE.provideContentRoomService(database);
    // Fails with a NullPointerException if the module returns null, because the binding is not
    // nullable.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
