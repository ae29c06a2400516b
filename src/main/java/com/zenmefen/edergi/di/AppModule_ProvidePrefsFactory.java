package com.zenmefen.edergi.di;

import android.content.Context;
import android.content.SharedPreferences;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Supplies SharedPreferences by delegating to AppModule.providePrefs. The Context is fetched from
 * its provider on every get(), and nothing here caches the result.
 */
public final class AppModule_ProvidePrefsFactory implements Provider2 {
    private final Provider2<Context> contextProvider;

    public AppModule_ProvidePrefsFactory(Provider2<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SharedPreferences get() {
        return providePrefs(this.contextProvider.get());
    }

    public static AppModule_ProvidePrefsFactory create(ProviderSource<Context> contextProvider) {
        return new AppModule_ProvidePrefsFactory(ProviderWrapper.wrap(contextProvider));
    }

    /**
     * Static entry point that needs no factory instance. The module's result passes through
     * NullCheck before it is returned.
     */
    public static SharedPreferences providePrefs(Context context) {
        SharedPreferences preferences = AppModule.INSTANCE.providePrefs(context);
        NullCheck.checkNotNull(preferences);
        return preferences;
    }

    public static AppModule_ProvidePrefsFactory create(Provider2<Context> contextProvider) {
        return new AppModule_ProvidePrefsFactory(contextProvider);
    }
}
