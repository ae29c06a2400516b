package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource;

import app.sync.TransactionBulkSubmitter;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Holds only the provider, so the remote source is not obtained until get() runs.
 */
public final class RepositoryModule_ProvideTransactionRepositoryFactory implements Provider2<TransactionBulkSubmitter> {
  private final Provider2<TransactionRemoteDataSource> remoteProvider;

  public RepositoryModule_ProvideTransactionRepositoryFactory(
      Provider2<TransactionRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TransactionBulkSubmitter get() {
    // Asks the provider again on every call rather than caching the source here.
    return provideTransactionRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      ProductFallbackPayload<TransactionRemoteDataSource> remoteProvider) {
    // Wraps the ProductFallbackPayload into a Provider2 so both overloads reach the same
    // constructor.
    return new RepositoryModule_ProvideTransactionRepositoryFactory(ProviderUtil.wrap(remoteProvider));
  }

  public static RepositoryModule_ProvideTransactionRepositoryFactory create(
      Provider2<TransactionRemoteDataSource> remoteProvider) {
    return new RepositoryModule_ProvideTransactionRepositoryFactory(remoteProvider);
  }

  public static TransactionBulkSubmitter provideTransactionRepository(
      TransactionRemoteDataSource remote) {
    TransactionBulkSubmitter repository = RepositoryModule.INSTANCE.provideTransactionRepository(remote);
    checks.ProvisionChecks.checkNotNull(repository);
    return repository;
  }
}
