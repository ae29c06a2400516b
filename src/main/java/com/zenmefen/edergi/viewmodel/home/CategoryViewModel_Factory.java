/*
 * Builds CategoryViewModel instances for Dagger from a content repository provider and a resource
 * repository provider. get() resolves both providers, content first, and passes the results to
 * newInstance, which calls the constructor directly. create only wraps the two providers in a new
 * factory.
 */
package com.zenmefen.edergi.viewmodel.home;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public CategoryViewModel_Factory(Provider<ContentRepository> contentRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Providers are resolved here rather than in the constructor, so each get() call builds a new
    // view model from whatever the providers return at that moment.
    return newInstance(contentRepoProvider.get(), resourceRepoProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new CategoryViewModel_Factory(contentRepoProvider, resourceRepoProvider);
  }

  public static CategoryViewModel newInstance(ContentRepository contentRepo,
      ResourceRepository resourceRepo) {
    return new CategoryViewModel(contentRepo, resourceRepo);
  }
}
