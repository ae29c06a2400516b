/*
 * Creates IssuesViewModel instances for Dagger from a content repository provider and an account
 * repository provider. get() resolves both providers, content first, and passes them to
 * newInstance, the direct constructor call. create builds the factory around the two providers.
 */
package com.zenmefen.edergi.viewmodel.home;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuesViewModel_Factory implements Factory<IssuesViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  public IssuesViewModel_Factory(Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public IssuesViewModel get() {
    // A new view model is made on every call, and nothing is cached in this factory.
    return newInstance(contentRepoProvider.get(), accountRepoProvider.get());
  }

  public static IssuesViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider) {
    return new IssuesViewModel_Factory(contentRepoProvider, accountRepoProvider);
  }

  public static IssuesViewModel newInstance(ContentRepository contentRepo,
      AccountRepository accountRepo) {
    return new IssuesViewModel(contentRepo, accountRepo);
  }
}
