/*
 * Creates an AnalyticsRoomService: get() takes the EmagDatabase from its provider and calls
 * RoomServiceModule.INSTANCE.provideAnalyticsRoomService with it. Both create overloads reach the
 * same constructor; the javax.inject variant first adapts its argument with
 * Providers.asDaggerProvider. No instance is kept between calls, so each get() runs the module
 * method again.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideAnalyticsRoomServiceFactory implements Provider<AnalyticsRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvideAnalyticsRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsRoomService get() {
    // Resolves the database on every call; any exception from the provider propagates unchanged.
    return provideAnalyticsRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvideAnalyticsRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // The payload is adapted to Provider so both overloads build the same factory.
    return new RoomServiceModule_ProvideAnalyticsRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvideAnalyticsRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvideAnalyticsRoomServiceFactory(databaseProvider);
  }

  public static AnalyticsRoomService provideAnalyticsRoomService(EmagDatabase database) {
    AnalyticsRoomService service = RoomServiceModule.INSTANCE.provideAnalyticsRoomService(database);
    // A null return from the module triggers a NullPointerException here instead of passing null
    // on.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
