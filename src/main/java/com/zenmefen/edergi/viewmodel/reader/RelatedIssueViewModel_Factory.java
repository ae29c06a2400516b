/*
 * Produces RelatedIssueViewModel objects for Dagger. It takes a ContentRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.zenmefen.edergi.viewmodel.reader;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedIssueViewModel_Factory implements Factory<RelatedIssueViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  public RelatedIssueViewModel_Factory(Provider<ContentRepository> contentRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
  }

  /**
   * Each get() builds a new view model and asks the provider again, so the repository is shared
   * only if its binding is scoped.
   */
  @Override
  public RelatedIssueViewModel get() {
    return newInstance(contentRepoProvider.get());
  }

  public static RelatedIssueViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider) {
    return new RelatedIssueViewModel_Factory(contentRepoProvider);
  }

  public static RelatedIssueViewModel newInstance(ContentRepository contentRepo) {
    return new RelatedIssueViewModel(contentRepo);
  }
}
