/*
 * Gives a LibraryActivity an AccountRepository in repo and an AuthRepository in authRepo, each
 * fetched from its stored javax.inject Provider when injectMembers runs, account first. The static
 * setters perform the same single field write for callers already holding a value.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryActivity_MembersInjector implements MembersInjector<LibraryActivity> {
  private final Provider<AccountRepository> repoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers.
   */
  public LibraryActivity_MembersInjector(Provider<AccountRepository> repoProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.repoProvider = repoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<LibraryActivity> create(Provider<AccountRepository> repoProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new LibraryActivity_MembersInjector(repoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(LibraryActivity instance) {
    injectRepo(instance, repoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectRepo(LibraryActivity instance, AccountRepository repo) {
    instance.repo = repo;
  }

  /**
   * Overwrites any earlier value; nothing checks for null.
   */
  public static void injectAuthRepo(LibraryActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }
}
