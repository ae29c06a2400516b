/*
 * Dagger factory that combines a remote and a local survey data source into a SurveyRepository.
 * The providers handed to create() are stored, and each get() call resolves them and constructs a
 * fresh repository; newInstance() takes the sources directly.
 */
package com.zenmefen.edergi.data.repository;

import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  private final Provider<SurveyRemoteDataSource> remoteProvider;

  private final Provider<SurveyLocalDataSource> localProvider;

  public SurveyRepository_Factory(Provider<SurveyRemoteDataSource> remoteProvider,
      Provider<SurveyLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SurveyRepository get() {
    // Java evaluates the remote provider call before the local one, and both run again for every
    // repository built.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static SurveyRepository_Factory create(
      Provider<SurveyRemoteDataSource> remoteProvider,
      Provider<SurveyLocalDataSource> localProvider) {
    return new SurveyRepository_Factory(remoteProvider, localProvider);
  }

  public static SurveyRepository newInstance(SurveyRemoteDataSource remote,
      SurveyLocalDataSource local) {
    return new SurveyRepository(remote, local);
  }
}
