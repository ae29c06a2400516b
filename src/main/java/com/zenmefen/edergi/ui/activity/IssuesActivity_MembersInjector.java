/*
 * Sets three fields of an IssuesActivity: repo takes a ContentRepository, accountRepo an
 * AccountRepository and authRepo an AuthRepository. Each value comes from a javax.inject Provider
 * saved by the constructor and is fetched in injectMembers in that order, then written by a static
 * setter that callers can also invoke directly.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesActivity_MembersInjector implements MembersInjector<IssuesActivity> {
  /**
   * Supplies the ContentRepository written to the activity's repo field, not an account
   * repository.
   */
  private final Provider<ContentRepository> repoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public IssuesActivity_MembersInjector(Provider<ContentRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider) {
    this.repoProvider = repoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<IssuesActivity> create(Provider<ContentRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider) {
    return new IssuesActivity_MembersInjector(repoProvider, accountRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(IssuesActivity instance) {
    // A failing get() here leaves the two later fields unset for this call.
    injectRepo(instance, repoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectRepo(IssuesActivity instance, ContentRepository repo) {
    instance.repo = repo;
  }

  public static void injectAccountRepo(IssuesActivity instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAuthRepo(IssuesActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }
}
