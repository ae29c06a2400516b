package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource;

import app.sync.SearchRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds SearchRepository from the local data source alone, with no remote source taking part.
 * Each get() resolves the local source and calls the module again.
 */
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Provider2 {
    private final Provider2<SearchLocalDataSource> localProvider;

    public RepositoryModule_ProvideSearchRepositoryFactory(Provider2<SearchLocalDataSource> provider) {
        this.localProvider = provider;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(this.localProvider.get());
    }

    public static RepositoryModule_ProvideSearchRepositoryFactory create(ProviderSource<SearchLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(ProviderWrapper.wrap(localProvider));
    }

    /**
     * Static path for callers that already hold the local source. The result passes through
     * NullCheck.
     */
    public static SearchRepository provideSearchRepository(SearchLocalDataSource local) {
        SearchRepository repository = RepositoryModule.INSTANCE.provideSearchRepository(local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideSearchRepositoryFactory create(Provider2<SearchLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(localProvider);
    }
}
