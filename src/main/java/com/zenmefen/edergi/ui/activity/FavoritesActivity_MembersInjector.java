/*
 * Fills a FavoritesActivity's repo field with an AccountRepository drawn from the Provider given
 * to create or the constructor, calling get() once per injectMembers call.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<AccountRepository> repoProvider;

  public FavoritesActivity_MembersInjector(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<AccountRepository> repoProvider) {
    return new FavoritesActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so repo must be visible within this package.
   */
  public static void injectRepo(FavoritesActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }
}
