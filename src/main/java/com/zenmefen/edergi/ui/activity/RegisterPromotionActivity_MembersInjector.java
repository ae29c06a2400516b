/*
 * Fills the repo field of a RegisterPromotionActivity under Dagger's MembersInjector contract:
 * create or the constructor keeps a PromotionRepository provider, and injectMembers pulls one
 * value from it and hands it to injectRepo.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.PromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPromotionActivity_MembersInjector implements MembersInjector<RegisterPromotionActivity> {
  private final Provider<PromotionRepository> repoProvider;

  public RegisterPromotionActivity_MembersInjector(Provider<PromotionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<RegisterPromotionActivity> create(
      Provider<PromotionRepository> repoProvider) {
    return new RegisterPromotionActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(RegisterPromotionActivity instance) {
    // get is called on every injectMembers call, so injecting twice can reassign the field.
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(RegisterPromotionActivity instance, PromotionRepository repo) {
    // This direct write needs a non-private repo field, and a null instance throws
    // NullPointerException.
    instance.repo = repo;
  }
}
