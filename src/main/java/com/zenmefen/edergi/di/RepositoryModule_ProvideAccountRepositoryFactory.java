/*
 * Supplies the AccountRepository that RepositoryModule.provideAccountRepository builds from a
 * remote and a local account data source, both resolved from providers on each get. The
 * constructor and the static methods take the remote provider first and the local one second, even
 * though the fields are declared local first. The static provide method performs the delegation
 * and rejects a null result.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideAccountRepositoryFactory implements Provider {
    private final Provider<AccountLocalDataSource> localProvider;
    private final Provider<AccountRemoteDataSource> remoteProvider;

    public RepositoryModule_ProvideAccountRepositoryFactory(Provider<AccountRemoteDataSource> provider, Provider<AccountLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AccountRepository get() {
        // Remote is resolved before local because Java evaluates arguments left to right. Nothing
        // is cached, so every call returns whatever the module produces anew.
        return provideAccountRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAccountRepositoryFactory create(javax.inject.Provider<AccountRemoteDataSource> remoteProvider, javax.inject.Provider<AccountLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAccountRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
    }

    public static AccountRepository provideAccountRepository(AccountRemoteDataSource remote, AccountLocalDataSource local) {
        AccountRepository repository = RepositoryModule.INSTANCE.provideAccountRepository(remote, local);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAccountRepositoryFactory create(Provider<AccountRemoteDataSource> remoteProvider, Provider<AccountLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAccountRepositoryFactory(remoteProvider, localProvider);
    }
}
