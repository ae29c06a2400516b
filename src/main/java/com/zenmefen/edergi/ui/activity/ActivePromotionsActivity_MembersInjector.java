/*
 * Fills the repo field of an ActivePromotionsActivity with a PromotionRepository taken from a
 * javax.inject Provider at injection time; the constructor and create only store the provider, and
 * injectMembers asks it for a value once per call.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.PromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePromotionsActivity_MembersInjector implements MembersInjector<ActivePromotionsActivity> {
  private final Provider<PromotionRepository> repoProvider;

  public ActivePromotionsActivity_MembersInjector(Provider<PromotionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ActivePromotionsActivity> create(
      Provider<PromotionRepository> repoProvider) {
    return new ActivePromotionsActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ActivePromotionsActivity instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly, so repo must stay visible within this package.
   */
  public static void injectRepo(ActivePromotionsActivity instance, PromotionRepository repo) {
    instance.repo = repo;
  }
}
