/*
 * Sets the resource and auth repository fields of a UserAgreementActivity from two providers held
 * since construction. injectMembers resolves them in that order, one get() each, and writes them
 * through the static setters, which can also be called alone.
 */
package com.zenmefen.edergi.ui.activity.auth;

import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementActivity_MembersInjector implements MembersInjector<UserAgreementActivity> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public UserAgreementActivity_MembersInjector(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<UserAgreementActivity> create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new UserAgreementActivity_MembersInjector(resourceRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(UserAgreementActivity instance) {
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectResourceRepo(UserAgreementActivity instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  public static void injectAuthRepo(UserAgreementActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }
}
