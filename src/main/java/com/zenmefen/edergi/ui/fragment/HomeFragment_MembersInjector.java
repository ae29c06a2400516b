/*
 * Gives a HomeFragment its ContentRepository. The provider kept from construction is asked once
 * per injectMembers call, and the value is written into the fragment's repo field, which must be
 * visible from this package.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  public static void injectRepo(HomeFragment instance, ContentRepository repo) {
    instance.repo = repo;
  }
}
