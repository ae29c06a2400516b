/*
 * Sets a BookmarksActivity's repo to an AccountRepository and its contentRepo to a
 * ContentRepository, each obtained from a javax.inject Provider when injectMembers runs. The
 * constructor and create only keep the providers, so a null provider fails with
 * NullPointerException at injection rather than at construction.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksActivity_MembersInjector implements MembersInjector<BookmarksActivity> {
  private final Provider<AccountRepository> repoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public BookmarksActivity_MembersInjector(Provider<AccountRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.repoProvider = repoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  public static MembersInjector<BookmarksActivity> create(Provider<AccountRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new BookmarksActivity_MembersInjector(repoProvider, contentRepoProvider);
  }

  @Override
  public void injectMembers(BookmarksActivity instance) {
    injectRepo(instance, repoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
  }

  public static void injectRepo(BookmarksActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }

  /**
   * Assigns the field directly, so contentRepo must not be private in BookmarksActivity.
   */
  public static void injectContentRepo(BookmarksActivity instance, ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }
}
