/*
 * Supplies the app's SharedPreferences to Dagger. Each get resolves a Context from its provider
 * and hands it to AppModule.INSTANCE.providePrefs, and the result is null-checked before it is
 * returned. The two create overloads accept either a javax.inject or a Dagger Provider.
 */
package com.zenmefen.edergi.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AppModule_ProvidePrefsFactory implements Provider {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidePrefsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SharedPreferences get() {
        return providePrefs(this.contextProvider.get());
    }

    public static AppModule_ProvidePrefsFactory create(javax.inject.Provider<Context> contextProvider) {
        return new AppModule_ProvidePrefsFactory(Providers.asDaggerProvider(contextProvider));
    }

    /**
     * Static entry point that works without a factory instance. A null from the module makes
     * checkNotNullFromProvides throw instead of letting null be injected.
     */
    public static SharedPreferences providePrefs(Context context) {
        SharedPreferences preferences = AppModule.INSTANCE.providePrefs(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    public static AppModule_ProvidePrefsFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidePrefsFactory(contextProvider);
    }
}
