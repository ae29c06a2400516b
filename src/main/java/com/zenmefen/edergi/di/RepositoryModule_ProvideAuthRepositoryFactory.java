/*
 * Supplies the AuthRepository that RepositoryModule.provideAuthRepository assembles from an
 * AuthRemoteDataSource and an AuthLocalDataSource, resolving both from providers each time get
 * runs. The static provide method holds the module call plus the non-null check. The two create
 * overloads differ only in whether the providers are javax.inject ones that need
 * Providers.asDaggerProvider.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource;

import com.zenmefen.edergi.data.repository.AuthRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideAuthRepositoryFactory implements Provider {
    private final Provider<AuthLocalDataSource> localProvider;
    private final Provider<AuthRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvideAuthRepositoryFactory(Provider<AuthRemoteDataSource> provider, Provider<AuthLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AuthRepository get() {
        // Left-to-right evaluation resolves the remote source before the local one. No value is
        // kept, so whether the repository is shared depends on how the component wraps this
        // factory.
        return provideAuthRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAuthRepositoryFactory create(javax.inject.Provider<AuthRemoteDataSource> remoteProvider, javax.inject.Provider<AuthLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAuthRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    public static AuthRepository provideAuthRepository(AuthRemoteDataSource remote, AuthLocalDataSource local) {
        AuthRepository repository = RepositoryModule.INSTANCE.provideAuthRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAuthRepositoryFactory create(Provider<AuthRemoteDataSource> remoteProvider, Provider<AuthLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAuthRepositoryFactory(remoteProvider, localProvider);
    }
}
