/*
 * Implements Dagger's MembersInjector for SubscriptionDialog by pulling a MediaRepository, an
 * AccountRepository and an AuthRepository from their providers and writing them into the dialog's
 * repo, accountRepo and authRepo fields. The constructor and the create factory only store the
 * three providers, so nothing is fetched until injectMembers runs. The static inject methods each
 * assign a single field and can be called on their own.
 */
package com.zenmefen.edergi.ui.dialog;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDialog_MembersInjector implements MembersInjector<SubscriptionDialog> {
  private final Provider<MediaRepository> repoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public SubscriptionDialog_MembersInjector(Provider<MediaRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider) {
    this.repoProvider = repoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<SubscriptionDialog> create(Provider<MediaRepository> repoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider) {
    return new SubscriptionDialog_MembersInjector(repoProvider, accountRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(SubscriptionDialog instance) {
    // get() is called once per provider on every injection; whether repeated injections receive
    // the same instance depends on how each provider was bound.
    injectRepo(instance, repoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  /**
   * Assigns the field directly, so SubscriptionDialog.repo must be visible from this package.
   */
  public static void injectRepo(SubscriptionDialog instance, MediaRepository repo) {
    instance.repo = repo;
  }

  public static void injectAccountRepo(SubscriptionDialog instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAuthRepo(SubscriptionDialog instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }
}
