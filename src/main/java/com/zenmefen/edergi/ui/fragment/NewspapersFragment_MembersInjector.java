/*
 * Gives a NewspapersFragment its ResourceRepository. The provider stored by the constructor or
 * create is asked once per injectMembers call. The value goes through injectResourceRepo, which
 * writes directly to the fragment's resourceRepo field, so that field cannot be private.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewspapersFragment_MembersInjector implements MembersInjector<NewspapersFragment> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  public NewspapersFragment_MembersInjector(Provider<ResourceRepository> resourceRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
  }

  public static MembersInjector<NewspapersFragment> create(
      Provider<ResourceRepository> resourceRepoProvider) {
    return new NewspapersFragment_MembersInjector(resourceRepoProvider);
  }

  @Override
  public void injectMembers(NewspapersFragment instance) {
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  public static void injectResourceRepo(NewspapersFragment instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
