/*
 * Supplies the ContentRepository that RepositoryModule.provideContentRepository builds from remote
 * and local content data sources. Each get resolves the remote provider, then the local one, and
 * hands both to the static provide method, which delegates to the module and throws on a null
 * result. The constructor and both create overloads take remote first and local second.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideContentRepositoryFactory implements Provider {
    /**
     * Declared before remoteProvider, but filled from the constructor's second argument.
     */
    private final Provider<ContentLocalDataSource> localProvider;
    private final Provider<ContentRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvideContentRepositoryFactory(Provider<ContentRemoteDataSource> provider, Provider<ContentLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public ContentRepository get() {
        return provideContentRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    /**
     * The javax.inject providers are wrapped with Providers.asDaggerProvider before they reach the
     * constructor; the overload below stores Dagger providers unchanged.
     */
    public static RepositoryModule_ProvideContentRepositoryFactory create(javax.inject.Provider<ContentRemoteDataSource> remoteProvider, javax.inject.Provider<ContentLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideContentRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    public static ContentRepository provideContentRepository(ContentRemoteDataSource remote, ContentLocalDataSource local) {
        ContentRepository repository = RepositoryModule.INSTANCE.provideContentRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideContentRepositoryFactory create(Provider<ContentRemoteDataSource> remoteProvider, Provider<ContentLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideContentRepositoryFactory(remoteProvider, localProvider);
    }
}
