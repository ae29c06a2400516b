package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource;

import repository.ContentRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds ContentRepository from the remote and local content data sources. Every get() resolves
 * both providers afresh and calls RepositoryModule again, so no instance is kept here.
 */
public final class RepositoryModule_ProvideContentRepositoryFactory implements Provider2 {
    private final Provider2<ContentLocalDataSource> localProvider;
    private final Provider2<ContentRemoteDataSource> remoteProvider;

    /**
     * Remote comes first and local second, unlike the field declaration order. The distinct types
     * stop a silent swap.
     */
    public RepositoryModule_ProvideContentRepositoryFactory(Provider2<ContentRemoteDataSource> provider, Provider2<ContentLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public ContentRepository get() {
        return provideContentRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideContentRepositoryFactory create(ProviderSource<ContentRemoteDataSource> remoteProvider, ProviderSource<ContentLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideContentRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    /**
     * Order matches RepositoryModule.provideContentRepository. The returned repository passes
     * through NullCheck.
     */
    public static ContentRepository provideContentRepository(ContentRemoteDataSource remote, ContentLocalDataSource local) {
        ContentRepository repository = RepositoryModule.INSTANCE.provideContentRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideContentRepositoryFactory create(Provider2<ContentRemoteDataSource> remoteProvider, Provider2<ContentLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideContentRepositoryFactory(remoteProvider, localProvider);
    }
}
