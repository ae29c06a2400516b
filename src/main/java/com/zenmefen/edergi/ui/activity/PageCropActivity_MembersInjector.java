/*
 * Puts an AccountRepository from the stored Provider into a PageCropActivity's repo field whenever
 * injectMembers runs; repeated injection fetches again and overwrites it.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageCropActivity_MembersInjector implements MembersInjector<PageCropActivity> {
  private final Provider<AccountRepository> repoProvider;

  public PageCropActivity_MembersInjector(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<PageCropActivity> create(
      Provider<AccountRepository> repoProvider) {
    return new PageCropActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(PageCropActivity instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so repo must not be private.
   */
  public static void injectRepo(PageCropActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }
}
