package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource;

import app.sync.MediaRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds MediaRepository from the remote data source alone, with no local source taking part. Each
 * get() resolves the remote source and calls the module again.
 */
public final class RepositoryModule_ProvideMediaRepositoryFactory implements Provider2 {
    private final Provider2<MediaRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvideMediaRepositoryFactory(Provider2<MediaRemoteDataSource> provider) {
        this.remoteProvider = provider;
    }

    @Override
    public MediaRepository get() {
        return provideMediaRepository(this.remoteProvider.get());
    }

    public static RepositoryModule_ProvideMediaRepositoryFactory create(ProviderSource<MediaRemoteDataSource> remoteProvider) {
        return new RepositoryModule_ProvideMediaRepositoryFactory(ProviderWrapper.wrap(remoteProvider));
    }

    /**
     * Static path for callers that already hold the remote source. The result passes through
     * NullCheck.
     */
    public static MediaRepository provideMediaRepository(MediaRemoteDataSource remote) {
        MediaRepository repository = RepositoryModule.INSTANCE.provideMediaRepository(remote);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideMediaRepositoryFactory create(Provider2<MediaRemoteDataSource> remoteProvider) {
        return new RepositoryModule_ProvideMediaRepositoryFactory(remoteProvider);
    }
}
