/*
 * Builds RemoteSalesAgreementViewModel instances for Dagger from auth and media repository
 * providers. The constructor and create only store the providers. Each get call resolves both of
 * them and forwards the values to newInstance.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSalesAgreementViewModel_Factory implements Factory<RemoteSalesAgreementViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MediaRepository> mediaRepoProvider;

  public RemoteSalesAgreementViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.mediaRepoProvider = mediaRepoProvider;
  }

  @Override
  public RemoteSalesAgreementViewModel get() {
    return newInstance(authRepoProvider.get(), mediaRepoProvider.get());
  }

  public static RemoteSalesAgreementViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider, Provider<MediaRepository> mediaRepoProvider) {
    return new RemoteSalesAgreementViewModel_Factory(authRepoProvider, mediaRepoProvider);
  }

  /**
   * Passes auth then media to the view model constructor by position. It creates a new instance on
   * every call and does not touch the providers.
   */
  public static RemoteSalesAgreementViewModel newInstance(AuthRepository authRepo,
      MediaRepository mediaRepo) {
    return new RemoteSalesAgreementViewModel(authRepo, mediaRepo);
  }
}
