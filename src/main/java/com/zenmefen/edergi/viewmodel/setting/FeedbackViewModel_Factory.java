/*
 * Dagger factory that builds a FeedbackViewModel. On each call, get takes a repository from the
 * provider and passes it to newInstance. Other generated code can also call newInstance directly
 * with a repository it already holds.
 */
package com.zenmefen.edergi.viewmodel.setting;

import com.zenmefen.edergi.data.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> feedbackRepoProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> feedbackRepoProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(feedbackRepoProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepository> feedbackRepoProvider) {
    return new FeedbackViewModel_Factory(feedbackRepoProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepository feedbackRepo) {
    return new FeedbackViewModel(feedbackRepo);
  }
}
