package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource;

import app.sync.AnalyticsRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds AnalyticsRepository from the remote and local analytics data sources. Each get() resolves
 * both providers and calls RepositoryModule again, so no repository is held by this factory.
 */
public final class RepositoryModule_ProvideAnalyticsRepositoryFactory implements Provider2 {
    private final Provider2<AnalyticsLocalDataSource> localProvider;
    private final Provider2<AnalyticsRemoteDataSource> remoteProvider;

    /**
     * Remote comes first and local second, which is the reverse of the field declaration order.
     */
    public RepositoryModule_ProvideAnalyticsRepositoryFactory(Provider2<AnalyticsRemoteDataSource> provider, Provider2<AnalyticsLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AnalyticsRepository get() {
        return provideAnalyticsRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAnalyticsRepositoryFactory create(ProviderSource<AnalyticsRemoteDataSource> remoteProvider, ProviderSource<AnalyticsLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAnalyticsRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    /**
     * Parameter order matches RepositoryModule.provideAnalyticsRepository. The result passes
     * through NullCheck before it is returned.
     */
    public static AnalyticsRepository provideAnalyticsRepository(AnalyticsRemoteDataSource remote, AnalyticsLocalDataSource local) {
        AnalyticsRepository repository = RepositoryModule.INSTANCE.provideAnalyticsRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAnalyticsRepositoryFactory create(Provider2<AnalyticsRemoteDataSource> remoteProvider, Provider2<AnalyticsLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAnalyticsRepositoryFactory(remoteProvider, localProvider);
    }
}
