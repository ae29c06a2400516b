/*
 * Dagger factory for SplashViewModel that holds providers for the content, auth and RepoRepository
 * dependencies. On each get, it pulls one value from each provider and passes them to the
 * constructor through newInstance.
 */
package com.zenmefen.edergi.viewmodel.splash;

import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.RepoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<RepoRepository> versionsRepoProvider;

  public SplashViewModel_Factory(Provider<ContentRepository> contentRepoProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.versionsRepoProvider = versionsRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // The arguments must follow the constructor's order: content, auth, then the RepoRepository
    // held in versionsRepoProvider. Each call builds a new view model, so any shared repositories
    // come from how the providers are scoped.
    return newInstance(contentRepoProvider.get(), authRepoProvider.get(), versionsRepoProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<RepoRepository> versionsRepoProvider) {
    return new SplashViewModel_Factory(contentRepoProvider, authRepoProvider, versionsRepoProvider);
  }

  public static SplashViewModel newInstance(ContentRepository contentRepo, AuthRepository authRepo,
      RepoRepository versionsRepo) {
    return new SplashViewModel(contentRepo, authRepo, versionsRepo);
  }
}
