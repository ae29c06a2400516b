/*
 * Dagger factory for TransactionRepository, whose only dependency is a remote transaction data
 * source. get() resolves the stored provider and constructs a new repository on every call, while
 * newInstance() builds one from a source supplied by the caller.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory
    implements Factory<TransactionRepository> {
  private final Provider<TransactionRemoteDataSource> remoteProvider;

  public TransactionRepository_Factory(Provider<TransactionRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TransactionRepository get() {
    // The remote source is looked up here on each call rather than when the factory is created.
    return newInstance(remoteProvider.get());
  }

  public static TransactionRepository_Factory create(
      Provider<TransactionRemoteDataSource> remoteProvider) {
    return new TransactionRepository_Factory(remoteProvider);
  }

  public static TransactionRepository newInstance(TransactionRemoteDataSource remote) {
    return new TransactionRepository(remote);
  }
}
