/*
 * Fills a DiscoveryWallFragment's repo field with a ContentRepository and its resourceRepo field
 * with a ResourceRepository. Both providers are stored at construction and asked only inside
 * injectMembers, one get() each per call, content first.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryWallFragment_MembersInjector implements MembersInjector<DiscoveryWallFragment> {
  private final Provider<ContentRepository> repoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public DiscoveryWallFragment_MembersInjector(Provider<ContentRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.repoProvider = repoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  public static MembersInjector<DiscoveryWallFragment> create(
      Provider<ContentRepository> repoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new DiscoveryWallFragment_MembersInjector(repoProvider, resourceRepoProvider);
  }

  @Override
  public void injectMembers(DiscoveryWallFragment instance) {
    injectRepo(instance, repoProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package.
   */
  public static void injectRepo(DiscoveryWallFragment instance, ContentRepository repo) {
    instance.repo = repo;
  }

  public static void injectResourceRepo(DiscoveryWallFragment instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
