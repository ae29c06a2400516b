/*
 * Injects a FeedbackRepository into a FeedbackActivity: the constructor keeps the Provider, and
 * injectMembers calls get() and hands the result to injectRepo, which assigns the repo field.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.FeedbackRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackRepository> repoProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackRepository> repoProvider) {
    return new FeedbackActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Stores whatever it is given, null included, with no check.
   */
  public static void injectRepo(FeedbackActivity instance, FeedbackRepository repo) {
    instance.repo = repo;
  }
}
