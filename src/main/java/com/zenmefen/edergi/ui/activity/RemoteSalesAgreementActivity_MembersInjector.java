/*
 * Hands an AuthRepository to a RemoteSalesAgreementActivity under Dagger's MembersInjector
 * contract. The provider is queried inside injectMembers, not at construction, and its result goes
 * through injectAuthRepo.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSalesAgreementActivity_MembersInjector implements MembersInjector<RemoteSalesAgreementActivity> {
  private final Provider<AuthRepository> authRepoProvider;

  public RemoteSalesAgreementActivity_MembersInjector(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<RemoteSalesAgreementActivity> create(
      Provider<AuthRepository> authRepoProvider) {
    return new RemoteSalesAgreementActivity_MembersInjector(authRepoProvider);
  }

  @Override
  public void injectMembers(RemoteSalesAgreementActivity instance) {
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectAuthRepo(RemoteSalesAgreementActivity instance,
      AuthRepository authRepo) {
    // Being static, it can set the field to any AuthRepository, for example a test double, without
    // a provider; the field must be non-private for this write.
    instance.authRepo = authRepo;
  }
}
