/*
 * Dagger factory for Context: each get asks the wrapped provider for the Application and passes it
 * to AppModule.provideContext. The two create overloads take either provider type, wrapping the
 * javax one through Providers.asDaggerProvider first.
 */
package com.zenmefen.edergi.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the application Context through AppModule.provideContext.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContext(application));
  }
}
