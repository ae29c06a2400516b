/*
 * Dagger factory that assembles an AccountRepository from a remote and a local account data
 * source, each supplied by its own provider. get() resolves both providers and constructs a new
 * repository on each call, and newInstance() builds one from sources the caller already holds.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountRemoteDataSource> remoteProvider;

  private final Provider<AccountLocalDataSource> localProvider;

  public AccountRepository_Factory(Provider<AccountRemoteDataSource> remoteProvider,
      Provider<AccountLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AccountRepository get() {
    // The remote provider is resolved before the local one because Java evaluates arguments left
    // to right; both are looked up again on each call.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteDataSource> remoteProvider,
      Provider<AccountLocalDataSource> localProvider) {
    return new AccountRepository_Factory(remoteProvider, localProvider);
  }

  public static AccountRepository newInstance(AccountRemoteDataSource remote,
      AccountLocalDataSource local) {
    return new AccountRepository(remote, local);
  }
}
