/*
 * Supplies the ResourceRepository from RepositoryModule.provideResourceRepository, given a
 * ResourceRemoteDataSource and a ResourceLocalDataSource. get resolves each provider on every call
 * and forwards the pair to the static provide method, which delegates and throws when the module
 * returns null. The two create overloads differ only in whether the incoming providers must be
 * adapted with Providers.asDaggerProvider.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource;

import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideResourceRepositoryFactory implements Provider {
    private final Provider<ResourceLocalDataSource> localProvider;
    private final Provider<ResourceRemoteDataSource> remoteProvider;

    /**
     * The first parameter is the remote provider and the second the local one, the opposite of the
     * field order above. Callers of create must follow the same order.
     */
    public RepositoryModule_ProvideResourceRepositoryFactory(Provider<ResourceRemoteDataSource> provider, Provider<ResourceLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public ResourceRepository get() {
        return provideResourceRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideResourceRepositoryFactory create(javax.inject.Provider<ResourceRemoteDataSource> remoteProvider, javax.inject.Provider<ResourceLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideResourceRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    public static ResourceRepository provideResourceRepository(ResourceRemoteDataSource remote, ResourceLocalDataSource local) {
        ResourceRepository repository = RepositoryModule.INSTANCE.provideResourceRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideResourceRepositoryFactory create(Provider<ResourceRemoteDataSource> remoteProvider, Provider<ResourceLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideResourceRepositoryFactory(remoteProvider, localProvider);
    }
}
