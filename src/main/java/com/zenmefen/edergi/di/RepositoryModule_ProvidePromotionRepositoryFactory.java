package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource;

import app.sync.PromotionRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds PromotionRepository from the remote and local promotion data sources. Each get() resolves
 * both providers and calls RepositoryModule again, so no repository is held by this factory.
 */
public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Provider2 {
    private final Provider2<PromotionLocalDataSource> localProvider;
    private final Provider2<PromotionRemoteDataSource> remoteProvider;

    /**
     * Remote comes first and local second, the reverse of the field declaration order. The
     * differing types keep the two apart at compile time.
     */
    public RepositoryModule_ProvidePromotionRepositoryFactory(Provider2<PromotionRemoteDataSource> provider, Provider2<PromotionLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public PromotionRepository get() {
        return providePromotionRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvidePromotionRepositoryFactory create(ProviderSource<PromotionRemoteDataSource> remoteProvider, ProviderSource<PromotionLocalDataSource> localProvider) {
        return new RepositoryModule_ProvidePromotionRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    /**
     * Parameter order matches RepositoryModule.providePromotionRepository. The result passes
     * through NullCheck before it is returned.
     */
    public static PromotionRepository providePromotionRepository(PromotionRemoteDataSource remote, PromotionLocalDataSource local) {
        PromotionRepository repository = RepositoryModule.INSTANCE.providePromotionRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvidePromotionRepositoryFactory create(Provider2<PromotionRemoteDataSource> remoteProvider, Provider2<PromotionLocalDataSource> localProvider) {
        return new RepositoryModule_ProvidePromotionRepositoryFactory(remoteProvider, localProvider);
    }
}
