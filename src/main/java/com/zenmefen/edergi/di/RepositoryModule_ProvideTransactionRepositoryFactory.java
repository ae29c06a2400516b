/*
 * Produces a TransactionRepository by resolving one TransactionRemoteDataSource from its provider
 * and handing it to RepositoryModule.INSTANCE.provideTransactionRepository. Either create overload
 * leads to the single constructor; the javax.inject one first adapts its argument with
 * Providers.asDaggerProvider. No result is kept, so each get() resolves the data source and calls
 * the module method anew.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource;

import com.zenmefen.edergi.data.repository.TransactionRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideTransactionRepositoryFactory implements Provider<TransactionRepository> {
  private final Provider<TransactionRemoteDataSource> remoteProvider;

  public RepositoryModule_ProvideTransactionRepositoryFactory(
      Provider<TransactionRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TransactionRepository get() {
    // The provider is asked on each call, so whether the remote source is shared depends on that
    // provider, not on this factory.
    return provideTransactionRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      javax.inject.Provider<TransactionRemoteDataSource> remoteProvider) {
    // Wraps the ProductFallbackPayload into a Provider so both overloads reach the same
    // constructor.
    return new RepositoryModule_ProvideTransactionRepositoryFactory(Providers.asDaggerProvider(remoteProvider));
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      Provider<TransactionRemoteDataSource> remoteProvider) {
    return new RepositoryModule_ProvideTransactionRepositoryFactory(remoteProvider);
  }

  public static TransactionRepository provideTransactionRepository(
      TransactionRemoteDataSource remote) {
    TransactionRepository repository = RepositoryModule.INSTANCE.provideTransactionRepository(remote);
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // the caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
