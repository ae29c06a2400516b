/*
 * Fills a SettingsActivity's auth, account and resource repository fields. injectMembers takes one
 * value from each stored provider, in that order, and passes it to the static setter of the same
 * name. The account repository lands in the field named repo.
 */
package com.zenmefen.edergi.ui.activity.auth;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> repoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public SettingsActivity_MembersInjector(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.repoProvider = repoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new SettingsActivity_MembersInjector(authRepoProvider, repoProvider, resourceRepoProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAuthRepo(instance, authRepoProvider.get());
    injectRepo(instance, repoProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  public static void injectAuthRepo(SettingsActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectRepo(SettingsActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }

  public static void injectResourceRepo(SettingsActivity instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
