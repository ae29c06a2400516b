/*
 * Supplies the AccountLocalDataSource by resolving an AccountRoomService and passing it to
 * LocalDataSourceModule.INSTANCE.provideAccountLocalDataSource. The static provide method holds
 * that call and the non-null check that turns a null result into an exception. get feeds it a
 * freshly resolved service each time.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class LocalDataSourceModule_ProvideAccountLocalDataSourceFactory implements Provider {
    private final Provider<AccountRoomService> serviceProvider;

    public LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(Provider<AccountRoomService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public AccountLocalDataSource get() {
        return provideAccountLocalDataSource(this.serviceProvider.get());
    }

    /**
     * Accepts a javax.inject Provider and adapts it with Providers.asDaggerProvider, so the
     * constructor receives a Dagger Provider in both cases. The overload below takes a Dagger
     * Provider directly.
     */
    public static LocalDataSourceModule_ProvideAccountLocalDataSourceFactory create(javax.inject.Provider<AccountRoomService> serviceProvider) {
        return new LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(Providers.asDaggerProvider(serviceProvider));
    }

    public static AccountLocalDataSource provideAccountLocalDataSource(AccountRoomService service) {
        AccountLocalDataSource source = LocalDataSourceModule.INSTANCE.provideAccountLocalDataSource(service);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    public static LocalDataSourceModule_ProvideAccountLocalDataSourceFactory create(Provider<AccountRoomService> serviceProvider) {
        return new LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(serviceProvider);
    }
}
