/*
 * Builds the EmagDatabase by taking an Android Context from its provider and passing it to
 * RoomServiceModule.INSTANCE.provideDatabase. The create overloads accept either provider type and
 * share the constructor, and no instance is stored between get() calls.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import android.content.Context;

import com.zenmefen.edergi.data.database.EmagDatabase;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RoomServiceModule_ProvideDatabaseFactory implements Provider<EmagDatabase> {
  private final Provider<Context> contextProvider;

  public RoomServiceModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmagDatabase get() {
    // Each call resolves the Context and runs the module method again.
    return provideDatabase(contextProvider.get());
  }

  public static RoomServiceModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so this overload can use the
    // Dagger-typed constructor.
    return new RoomServiceModule_ProvideDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static RoomServiceModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomServiceModule_ProvideDatabaseFactory(contextProvider);
  }

  public static EmagDatabase provideDatabase(Context context) {
    EmagDatabase database = RoomServiceModule.INSTANCE.provideDatabase(context);
    // Throws a NullPointerException if the module returns no database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
