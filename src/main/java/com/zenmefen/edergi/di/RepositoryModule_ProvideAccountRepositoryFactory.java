package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource;

import repository.AccountRepository;

import checks.NullCheck;

import providers.Provider2;
import providers.ProviderWrapper;

import injection.ProviderSource;

/**
 * Builds AccountRepository from a remote and a local data source through RepositoryModule. The
 * fields are declared local first, but every constructor, create overload and module call takes
 * remote first.
 */
public final class RepositoryModule_ProvideAccountRepositoryFactory implements Provider2 {
    private final Provider2<AccountLocalDataSource> localProvider;
    private final Provider2<AccountRemoteDataSource> remoteProvider;

    /**
     * The first argument is the remote provider and the second the local one. Their types differ,
     * so a swap is a compile error rather than a silent mix-up.
     */
    public RepositoryModule_ProvideAccountRepositoryFactory(Provider2<AccountRemoteDataSource> provider, Provider2<AccountLocalDataSource> provider2) {
        this.remoteProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public AccountRepository get() {
        // Remote is resolved before local because Java evaluates arguments left to right.
        return provideAccountRepository(this.remoteProvider.get(), this.localProvider.get());
    }

    public static RepositoryModule_ProvideAccountRepositoryFactory create(ProviderSource<AccountRemoteDataSource> remoteProvider, ProviderSource<AccountLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAccountRepositoryFactory(ProviderWrapper.wrap(remoteProvider), ProviderWrapper.wrap(localProvider));
    }

    public static AccountRepository provideAccountRepository(AccountRemoteDataSource remote, AccountLocalDataSource local) {
        AccountRepository repository = RepositoryModule.INSTANCE.provideAccountRepository(remote, local);
        NullCheck.checkNotNull(repository);
        return repository;
    }

    public static RepositoryModule_ProvideAccountRepositoryFactory create(Provider2<AccountRemoteDataSource> remoteProvider, Provider2<AccountLocalDataSource> localProvider) {
        return new RepositoryModule_ProvideAccountRepositoryFactory(remoteProvider, localProvider);
    }
}
