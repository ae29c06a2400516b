package com.zenmefen.edergi.di;

import android.content.Context;

import com.zenmefen.edergi.data.database.EmagDatabase;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * The Context is resolved only when get() runs, not at construction.
 */
public final class RoomServiceModule_ProvideDatabaseFactory implements Provider2<EmagDatabase> {
  private final Provider2<Context> contextProvider;

  public RoomServiceModule_ProvideDatabaseFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmagDatabase get() {
    // Nothing is cached here, so each call goes through the module again.
    return provideDatabase(contextProvider.get());
  }

  public static RoomServiceModule_ProvideDatabaseFactory create(
      ProductFallbackPayload<Context> contextProvider) {
    return new RoomServiceModule_ProvideDatabaseFactory(ProviderUtil.wrap(contextProvider));
  }

  public static RoomServiceModule_ProvideDatabaseFactory create(
      Provider2<Context> contextProvider) {
    return new RoomServiceModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Static form for callers already holding a Context.
   */
  public static EmagDatabase provideDatabase(Context context) {
    EmagDatabase database = RoomServiceModule.INSTANCE.provideDatabase(context);
    checks.ProvisionChecks.checkNotNull(database);
    return database;
  }
}
