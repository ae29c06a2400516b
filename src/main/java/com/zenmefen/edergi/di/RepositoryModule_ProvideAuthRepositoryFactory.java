package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource;

import repository.AuthRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds AuthRepository from the remote and local auth data sources. Each get() asks both
 * providers again and calls the module again, and nothing is cached here.
 */
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Provider2 {
    private final Provider2<AuthLocalDataSource> localProvider;
    private final Provider2<AuthRemoteDataSource> remoteProvider;

    /**
     * Takes the remote provider first and the local one second. Mismatched types would fail to
     * compile.
     */
    public RepositoryModule_ProvideAuthRepositoryFactory(Provider2<AuthRemoteDataSource> provider, Provider2<AuthLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AuthRepository get() {
        return provideAuthRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAuthRepositoryFactory create(ProviderSource<AuthRemoteDataSource> remoteProvider, ProviderSource<AuthLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAuthRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    /**
     * Remote then local, as the module method expects. The result passes through NullCheck.
     */
    public static AuthRepository provideAuthRepository(AuthRemoteDataSource remote, AuthLocalDataSource local) {
        AuthRepository repository = RepositoryModule.INSTANCE.provideAuthRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAuthRepositoryFactory create(Provider2<AuthRemoteDataSource> remoteProvider, Provider2<AuthLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAuthRepositoryFactory(remoteProvider, localProvider);
    }
}
