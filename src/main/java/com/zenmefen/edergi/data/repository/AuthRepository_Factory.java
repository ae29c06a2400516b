/*
 * Dagger factory for AuthRepository that pairs a remote and a local auth data source. get() pulls
 * one instance from each provider and constructs a new repository every time, and newInstance()
 * accepts both sources ready-made.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthRemoteDataSource> remoteProvider;

  private final Provider<AuthLocalDataSource> localProvider;

  public AuthRepository_Factory(Provider<AuthRemoteDataSource> remoteProvider,
      Provider<AuthLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AuthRepository get() {
    // Both sources are looked up only here, remote before local, and again on each call rather
    // than once per factory.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthRemoteDataSource> remoteProvider,
      Provider<AuthLocalDataSource> localProvider) {
    return new AuthRepository_Factory(remoteProvider, localProvider);
  }

  public static AuthRepository newInstance(AuthRemoteDataSource remote, AuthLocalDataSource local) {
    return new AuthRepository(remote, local);
  }
}
