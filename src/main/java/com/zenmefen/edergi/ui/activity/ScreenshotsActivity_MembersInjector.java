/*
 * Supplies a ScreenshotsActivity with an AccountRepository and a ContentRepository under Dagger's
 * MembersInjector contract. Both providers are kept from construction, and injectMembers draws one
 * value from each and writes it through the matching static setter.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenshotsActivity_MembersInjector implements MembersInjector<ScreenshotsActivity> {
  private final Provider<AccountRepository> repoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public ScreenshotsActivity_MembersInjector(Provider<AccountRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.repoProvider = repoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  public static MembersInjector<ScreenshotsActivity> create(Provider<AccountRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new ScreenshotsActivity_MembersInjector(repoProvider, contentRepoProvider);
  }

  @Override
  public void injectMembers(ScreenshotsActivity instance) {
    // The account repository is set before the content repository. If the first get throws,
    // neither field changes; if the second throws, only repo is set.
    injectRepo(instance, repoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
  }

  public static void injectRepo(ScreenshotsActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }

  // A plain field write with no null check, so a null contentRepo is stored as is.
  public static void injectContentRepo(ScreenshotsActivity instance, ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }
}
