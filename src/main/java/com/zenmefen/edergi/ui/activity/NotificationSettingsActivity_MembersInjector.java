/*
 * Fills a NotificationSettingsActivity's repo with an AccountRepository from a Provider kept since
 * construction, calling get() once each time injectMembers runs.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<AccountRepository> repoProvider;

  public NotificationSettingsActivity_MembersInjector(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<AccountRepository> repoProvider) {
    return new NotificationSettingsActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Usable on its own to set repo to a value already in hand, with no Provider involved.
   */
  public static void injectRepo(NotificationSettingsActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }
}
