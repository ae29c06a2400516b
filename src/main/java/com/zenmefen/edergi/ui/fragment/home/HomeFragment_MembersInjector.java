/*
 * Implements Dagger's MembersInjector for HomeFragment. It keeps a ContentRepository provider, and
 * on each injectMembers call it fetches one repository and assigns it to the fragment's
 * contentRepository field.
 */
package com.zenmefen.edergi.ui.fragment.home;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes HomeFragment.contentRepository directly, so that field must not be private.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ContentRepository> repoProvider;

  public HomeFragment_MembersInjector(Provider<ContentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ContentRepository> repoProvider) {
    return new HomeFragment_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Sets the field without touching any provider, so a caller can supply a repository to an
   * existing fragment itself.
   */
  public static void injectRepo(HomeFragment instance, ContentRepository repo) {
    instance.contentRepository = repo;
  }
}
