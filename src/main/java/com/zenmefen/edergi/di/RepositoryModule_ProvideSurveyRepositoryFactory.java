package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource;

import app.sync.SurveyRepository;

import providers.Provider2;
import providers.ProviderUtil;

import inject.ProductFallbackPayload;

/**
 * Holds providers only, so neither survey source is obtained until get() runs.
 */
public final class RepositoryModule_ProvideSurveyRepositoryFactory implements Provider2<SurveyRepository> {
  private final Provider2<SurveyRemoteDataSource> remoteProvider;

  private final Provider2<SurveyLocalDataSource> localProvider;

  public RepositoryModule_ProvideSurveyRepositoryFactory(
      Provider2<SurveyRemoteDataSource> remoteProvider,
      Provider2<SurveyLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SurveyRepository get() {
    // Arguments evaluate left to right, so remote is always requested before local, on every call.
    return provideSurveyRepository(remoteProvider.get(), localProvider.get());
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(
      ProductFallbackPayload<SurveyRemoteDataSource> remoteProvider,
      ProductFallbackPayload<SurveyLocalDataSource> localProvider) {
    // Wraps each ProductFallbackPayload into a Provider2 so both overloads share one constructor.
    return new RepositoryModule_ProvideSurveyRepositoryFactory(ProviderUtil.wrap(remoteProvider), ProviderUtil.wrap(localProvider));
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(
      Provider2<SurveyRemoteDataSource> remoteProvider,
      Provider2<SurveyLocalDataSource> localProvider) {
    return new RepositoryModule_ProvideSurveyRepositoryFactory(remoteProvider, localProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveyRemoteDataSource remote,
      SurveyLocalDataSource local) {
    // Callable directly when both sources are already at hand.
    SurveyRepository repository = RepositoryModule.INSTANCE.provideSurveyRepository(remote, local);
    checks.ProvisionChecks.checkNotNull(repository);
    return repository;
  }
}
