/*
 * Supplies the AnalyticsRepository that RepositoryModule.provideAnalyticsRepository builds from an
 * AnalyticsRemoteDataSource and an AnalyticsLocalDataSource. get resolves both providers on every
 * call and forwards them to the static provide method, which calls the module and throws if it
 * returns null. Every entry point orders the arguments remote first, then local.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource;

import com.zenmefen.edergi.data.repository.AnalyticsRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideAnalyticsRepositoryFactory implements Provider {
    private final Provider<AnalyticsLocalDataSource> localProvider;
    private final Provider<AnalyticsRemoteDataSource> remoteProvider;

    /**
     * Parameter order is remote then local, the reverse of the field declarations; both create
     * overloads pass the providers in that order.
     */
    public RepositoryModule_ProvideAnalyticsRepositoryFactory(Provider<AnalyticsRemoteDataSource> provider, Provider<AnalyticsLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AnalyticsRepository get() {
        return provideAnalyticsRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAnalyticsRepositoryFactory create(javax.inject.Provider<AnalyticsRemoteDataSource> remoteProvider, javax.inject.Provider<AnalyticsLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAnalyticsRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    /**
     * Usable without a factory instance. checkNotNullFromProvides raises NullPointerException on a
     * null repository, so no injection site receives null.
     */
    public static AnalyticsRepository provideAnalyticsRepository(AnalyticsRemoteDataSource remote, AnalyticsLocalDataSource local) {
        AnalyticsRepository repository = RepositoryModule.INSTANCE.provideAnalyticsRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAnalyticsRepositoryFactory create(Provider<AnalyticsRemoteDataSource> remoteProvider, Provider<AnalyticsLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAnalyticsRepositoryFactory(remoteProvider, localProvider);
    }
}
