/*
 * Supplies a PromotionRoomService: get() takes the EmagDatabase from the stored provider and hands
 * it to RoomServiceModule.INSTANCE.providePromotionRoomService. The two create overloads accept
 * either provider type and both construct the factory through the same constructor. The factory
 * holds no result, so the database lookup and the module call repeat on every get().
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvidePromotionRoomServiceFactory implements Provider<PromotionRoomService> {
  private final Provider<EmagDatabase> databaseProvider;

  public RoomServiceModule_ProvidePromotionRoomServiceFactory(
      Provider<EmagDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromotionRoomService get() {
    // The database comes from the provider at call time, so constructing the factory does no
    // database work.
    return providePromotionRoomService(databaseProvider.get());
  }

  public static RoomServiceModule_ProvidePromotionRoomServiceFactory create(
      javax.inject.Provider<EmagDatabase> databaseProvider) {
    // Adapts the ProductFallbackPayload to Provider so both overloads share the constructor.
    return new RoomServiceModule_ProvidePromotionRoomServiceFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomServiceModule_ProvidePromotionRoomServiceFactory create(
      Provider<EmagDatabase> databaseProvider) {
    return new RoomServiceModule_ProvidePromotionRoomServiceFactory(databaseProvider);
  }

  public static PromotionRoomService providePromotionRoomService(EmagDatabase database) {
    PromotionRoomService service = RoomServiceModule.INSTANCE.providePromotionRoomService(database);
    // A null service from the module causes a NullPointerException here instead of being handed to
    // the caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
