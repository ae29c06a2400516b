/*
 * Supplies the MediaRepository from RepositoryModule.provideMediaRepository, which here takes only
 * a MediaRemoteDataSource and no local source. get resolves that source anew on each call and
 * passes it to the static provide method, which delegates to the module and rejects a null return.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource;

import com.zenmefen.edergi.data.repository.MediaRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideMediaRepositoryFactory implements Provider {
    private final Provider<MediaRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvideMediaRepositoryFactory(Provider<MediaRemoteDataSource> provider) {
        this.remoteProvider = provider;
    }

    @Override
    public MediaRepository get() {
        return provideMediaRepository(this.remoteProvider.get());
    }

    public static RepositoryModule_ProvideMediaRepositoryFactory create(javax.inject.Provider<MediaRemoteDataSource> remoteProvider) {
        return new RepositoryModule_ProvideMediaRepositoryFactory(Providers.asDaggerProvider(remoteProvider));
    }

    /**
     * Callable directly with an already built data source. checkNotNullFromProvides throws
     * NullPointerException if the module yields null.
     */
    public static MediaRepository provideMediaRepository(MediaRemoteDataSource remote) {
        MediaRepository repository = RepositoryModule.INSTANCE.provideMediaRepository(remote);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideMediaRepositoryFactory create(Provider<MediaRemoteDataSource> remoteProvider) {
        return new RepositoryModule_ProvideMediaRepositoryFactory(remoteProvider);
    }
}
