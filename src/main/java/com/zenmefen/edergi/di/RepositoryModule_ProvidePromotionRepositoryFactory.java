/*
 * Supplies the PromotionRepository that RepositoryModule.providePromotionRepository creates from a
 * PromotionRemoteDataSource and a PromotionLocalDataSource, both resolved from providers on every
 * get. The static provide method holds the module call and the non-null check, so the same rule
 * applies to get and to direct callers. Remote precedes local in the constructor, in both create
 * overloads and in the module call.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource;

import com.zenmefen.edergi.data.repository.PromotionRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Provider {
    private final Provider<PromotionLocalDataSource> localProvider;
    private final Provider<PromotionRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvidePromotionRepositoryFactory(Provider<PromotionRemoteDataSource> provider, Provider<PromotionLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public PromotionRepository get() {
        // Arguments are evaluated left to right, so the remote source is resolved first. The
        // factory keeps no instance, so each call reaches the module again.
        return providePromotionRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvidePromotionRepositoryFactory create(javax.inject.Provider<PromotionRemoteDataSource> remoteProvider, javax.inject.Provider<PromotionLocalDataSource> localProvider) {
        return new RepositoryModule_ProvidePromotionRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    public static PromotionRepository providePromotionRepository(PromotionRemoteDataSource remote, PromotionLocalDataSource local) {
        PromotionRepository repository = RepositoryModule.INSTANCE.providePromotionRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvidePromotionRepositoryFactory create(Provider<PromotionRemoteDataSource> remoteProvider, Provider<PromotionLocalDataSource> localProvider) {
        return new RepositoryModule_ProvidePromotionRepositoryFactory(remoteProvider, localProvider);
    }
}
