/*
 * Puts a PromotionRepository from a stored javax.inject Provider into the repo field of an
 * ExpiredPromotionsActivity each time injectMembers runs; the static injectRepo does the same
 * write for a caller that already has a repository.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.PromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredPromotionsActivity_MembersInjector implements MembersInjector<ExpiredPromotionsActivity> {
  private final Provider<PromotionRepository> repoProvider;

  public ExpiredPromotionsActivity_MembersInjector(Provider<PromotionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ExpiredPromotionsActivity> create(
      Provider<PromotionRepository> repoProvider) {
    return new ExpiredPromotionsActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ExpiredPromotionsActivity instance) {
    // get() runs on every injection, never at construction.
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(ExpiredPromotionsActivity instance, PromotionRepository repo) {
    instance.repo = repo;
  }
}
