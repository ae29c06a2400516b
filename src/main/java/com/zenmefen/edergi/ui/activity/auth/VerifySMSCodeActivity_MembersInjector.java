/*
 * Gives a VerifySMSCodeActivity its auth repository. The stored provider is asked once per
 * injectMembers call, and the result is written straight into the activity's authRepo field, which
 * therefore cannot be private.
 */
package com.zenmefen.edergi.ui.activity.auth;

import com.zenmefen.edergi.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifySMSCodeActivity_MembersInjector implements MembersInjector<VerifySMSCodeActivity> {
  private final Provider<AuthRepository> authRepoProvider;

  public VerifySMSCodeActivity_MembersInjector(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<VerifySMSCodeActivity> create(
      Provider<AuthRepository> authRepoProvider) {
    return new VerifySMSCodeActivity_MembersInjector(authRepoProvider);
  }

  @Override
  public void injectMembers(VerifySMSCodeActivity instance) {
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectAuthRepo(VerifySMSCodeActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }
}
