/*
 * Builds a SurveyRepository for the dependency graph by taking a remote and a local survey data
 * source from two providers and passing both to RepositoryModule.INSTANCE.provideSurveyRepository.
 * The two create overloads accept either javax.inject or Dagger providers, and both end in the one
 * constructor, which only stores them. The factory holds no instance, so every get() asks both
 * providers again and calls the module method again.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource;

import com.zenmefen.edergi.data.repository.SurveyRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class RepositoryModule_ProvideSurveyRepositoryFactory implements Provider<SurveyRepository> {
  /**
   * Remote data source supplier, asked on every get() and never cached by this class.
   */
  private final Provider<SurveyRemoteDataSource> remoteProvider;

  private final Provider<SurveyLocalDataSource> localProvider;

  public RepositoryModule_ProvideSurveyRepositoryFactory(
      Provider<SurveyRemoteDataSource> remoteProvider,
      Provider<SurveyLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SurveyRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the local
    // one; if the remote provider throws, the local provider is never asked.
    return provideSurveyRepository(remoteProvider.get(), localProvider.get());
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(
      javax.inject.Provider<SurveyRemoteDataSource> remoteProvider,
      javax.inject.Provider<SurveyLocalDataSource> localProvider) {
    // Wraps each ProductFallbackPayload into a Provider so both overloads share one constructor.
    return new RepositoryModule_ProvideSurveyRepositoryFactory(Providers.asDaggerProvider(remoteProvider), Providers.asDaggerProvider(localProvider));
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(
      Provider<SurveyRemoteDataSource> remoteProvider,
      Provider<SurveyLocalDataSource> localProvider) {
    return new RepositoryModule_ProvideSurveyRepositoryFactory(remoteProvider, localProvider);
  }

  /**
   * Static path that takes already-resolved sources, so callers that hold the dependencies can
   * skip the factory instance; get() goes through here too.
   */
  public static SurveyRepository provideSurveyRepository(SurveyRemoteDataSource remote,
      SurveyLocalDataSource local) {
    SurveyRepository repository = RepositoryModule.INSTANCE.provideSurveyRepository(remote, local);
    // If the module method returns null, this throws a NullPointerException, because the binding
    // is not declared nullable.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
