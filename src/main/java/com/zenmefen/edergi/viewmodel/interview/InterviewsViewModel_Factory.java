/*
 * Builds InterviewsViewModel objects for Dagger: the factory keeps a provider of the content
 * repository, and on each get call it asks that provider for a repository and passes it to the
 * view model constructor through newInstance.
 */
package com.zenmefen.edergi.viewmodel.interview;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterviewsViewModel_Factory implements Factory<InterviewsViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  public InterviewsViewModel_Factory(Provider<ContentRepository> contentRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public InterviewsViewModel get() {
    // Every call makes a new view model, and the repository is resolved again on each call.
    return newInstance(contentRepoProvider.get());
  }

  public static InterviewsViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider) {
    return new InterviewsViewModel_Factory(contentRepoProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly, without going
   * through a provider.
   */
  public static InterviewsViewModel newInstance(ContentRepository contentRepo) {
    return new InterviewsViewModel(contentRepo);
  }
}
