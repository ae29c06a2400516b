/*
 * Sets a MagazinesFragment's repo field to a ContentRepository and its resourceRepo field to a
 * ResourceRepository. injectMembers takes one value from each stored provider, content first, and
 * passes it to the static setter for that field.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazinesFragment_MembersInjector implements MembersInjector<MagazinesFragment> {
  private final Provider<ContentRepository> repoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public MagazinesFragment_MembersInjector(Provider<ContentRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.repoProvider = repoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  public static MembersInjector<MagazinesFragment> create(
      Provider<ContentRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new MagazinesFragment_MembersInjector(repoProvider, resourceRepoProvider);
  }

  @Override
  public void injectMembers(MagazinesFragment instance) {
    injectRepo(instance, repoProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  public static void injectRepo(MagazinesFragment instance, ContentRepository repo) {
    instance.repo = repo;
  }

  public static void injectResourceRepo(MagazinesFragment instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
