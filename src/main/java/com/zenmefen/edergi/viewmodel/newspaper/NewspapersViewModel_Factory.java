/*
 * Builds NewspapersViewModel objects for Dagger from a ResourceRepository provider and a
 * ContentRepository provider. create stores both providers. Each get() call takes one repository
 * from each provider and passes them, resource first, to newInstance, which calls the view model
 * constructor directly.
 */
package com.zenmefen.edergi.viewmodel.newspaper;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewspapersViewModel_Factory implements Factory<NewspapersViewModel> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public NewspapersViewModel_Factory(Provider<ResourceRepository> resourceRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  /**
   * The providers are asked again on each call, and a new view model is returned every time.
   */
  @Override
  public NewspapersViewModel get() {
    return newInstance(resourceRepoProvider.get(), contentRepoProvider.get());
  }

  public static NewspapersViewModel_Factory create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new NewspapersViewModel_Factory(resourceRepoProvider, contentRepoProvider);
  }

  /**
   * The parameter order is resource then content, which is the reverse of the newspaper headlines
   * factory, so callers must not swap them.
   */
  public static NewspapersViewModel newInstance(ResourceRepository resourceRepo,
      ContentRepository contentRepo) {
    return new NewspapersViewModel(resourceRepo, contentRepo);
  }
}
