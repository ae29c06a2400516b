package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource;

import app.sync.ResourceRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds ResourceRepository from the remote and local resource data sources. Each get() asks both
 * providers again and calls the module again, and no instance is reused.
 */
public final class RepositoryModule_ProvideResourceRepositoryFactory implements Provider2 {
    private final Provider2<ResourceLocalDataSource> localProvider;
    private final Provider2<ResourceRemoteDataSource> remoteProvider;

    /**
     * Takes remote first and local second, which is the reverse of the field order. A swapped call
     * fails to compile.
     */
    public RepositoryModule_ProvideResourceRepositoryFactory(Provider2<ResourceRemoteDataSource> provider, Provider2<ResourceLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public ResourceRepository get() {
        return provideResourceRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideResourceRepositoryFactory create(ProviderSource<ResourceRemoteDataSource> remoteProvider, ProviderSource<ResourceLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideResourceRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    /**
     * Remote then local, as the module method expects. The result passes through NullCheck.
     */
    public static ResourceRepository provideResourceRepository(ResourceRemoteDataSource remote, ResourceLocalDataSource local) {
        ResourceRepository repository = RepositoryModule.INSTANCE.provideResourceRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideResourceRepositoryFactory create(Provider2<ResourceRemoteDataSource> remoteProvider, Provider2<ResourceLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideResourceRepositoryFactory(remoteProvider, localProvider);
    }
}
