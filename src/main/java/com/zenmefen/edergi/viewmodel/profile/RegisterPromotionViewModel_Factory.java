/*
 * Builds RegisterPromotionViewModel instances for Dagger from a promotion repository provider and
 * an auth repository provider. get resolves both providers on each call and passes the values to
 * newInstance. create is a static alternative to the constructor and returns a new factory each
 * time.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPromotionViewModel_Factory implements Factory<RegisterPromotionViewModel> {
  private final Provider<PromotionRepository> promotionRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public RegisterPromotionViewModel_Factory(Provider<PromotionRepository> promotionRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.promotionRepoProvider = promotionRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public RegisterPromotionViewModel get() {
    return newInstance(promotionRepoProvider.get(), authRepoProvider.get());
  }

  public static RegisterPromotionViewModel_Factory create(
      Provider<PromotionRepository> promotionRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new RegisterPromotionViewModel_Factory(promotionRepoProvider, authRepoProvider);
  }

  /**
   * Parameter order, promotion then auth, must match the view model constructor exactly, because
   * the values are passed through by position.
   */
  public static RegisterPromotionViewModel newInstance(PromotionRepository promotionRepo,
      AuthRepository authRepo) {
    return new RegisterPromotionViewModel(promotionRepo, authRepo);
  }
}
