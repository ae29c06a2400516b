/*
 * Supplies the SearchRepository that RepositoryModule.provideSearchRepository builds from a
 * SearchLocalDataSource alone, with no remote source. get resolves that source from its provider
 * on each call and passes it to the static provide method, which delegates to the module and turns
 * a null result into an exception.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource;

import com.zenmefen.edergi.data.repository.SearchRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideSearchRepositoryFactory implements Provider {
    private final Provider<SearchLocalDataSource> localProvider;

    public RepositoryModule_ProvideSearchRepositoryFactory(Provider<SearchLocalDataSource> provider) {
        this.localProvider = provider;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(this.localProvider.get());
    }

    public static RepositoryModule_ProvideSearchRepositoryFactory create(javax.inject.Provider<SearchLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(Providers.asDaggerProvider(localProvider));
    }

    public static SearchRepository provideSearchRepository(SearchLocalDataSource local) {
        SearchRepository repository = RepositoryModule.INSTANCE.provideSearchRepository(local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * Stores a Dagger Provider as given; the javax.inject overload above wraps its argument with
     * Providers.asDaggerProvider first.
     */
    public static RepositoryModule_ProvideSearchRepositoryFactory create(Provider<SearchLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(localProvider);
    }
}
