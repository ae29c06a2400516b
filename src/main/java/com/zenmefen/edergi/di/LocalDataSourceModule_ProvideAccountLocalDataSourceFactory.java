package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Turns an AccountRoomService into the AccountLocalDataSource through LocalDataSourceModule. The
 * service is pulled from its provider on each get(), and no earlier data source is reused.
 */
public final class LocalDataSourceModule_ProvideAccountLocalDataSourceFactory implements Provider2 {
    private final Provider2<AccountRoomService> serviceProvider;

    public LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(Provider2<AccountRoomService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public AccountLocalDataSource get() {
        return provideAccountLocalDataSource(this.serviceProvider.get());
    }

    public static LocalDataSourceModule_ProvideAccountLocalDataSourceFactory create(ProviderSource<AccountRoomService> serviceProvider) {
        return new LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(ProviderWrapper.wrap(serviceProvider));
    }

    /**
     * Static path for callers that already hold the service. The module's return value passes
     * through NullCheck before it is handed back.
     */
    public static AccountLocalDataSource provideAccountLocalDataSource(AccountRoomService service) {
        AccountLocalDataSource source = LocalDataSourceModule.INSTANCE.provideAccountLocalDataSource(service);
        NullCheck.checkNotNull(source);
        return source;
    }

    public static LocalDataSourceModule_ProvideAccountLocalDataSourceFactory create(Provider2<AccountRoomService> serviceProvider) {
        return new LocalDataSourceModule_ProvideAccountLocalDataSourceFactory(serviceProvider);
    }
}
