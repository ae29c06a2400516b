/*
 * Builds SurveySerieViewModel instances for Dagger from a single survey repository provider. The
 * repository is resolved anew on each get call and passed to newInstance.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveySerieViewModel_Factory implements Factory<SurveySerieViewModel> {
  private final Provider<SurveyRepository> surveyRepoProvider;

  public SurveySerieViewModel_Factory(Provider<SurveyRepository> surveyRepoProvider) {
    this.surveyRepoProvider = surveyRepoProvider;
  }

  @Override
  public SurveySerieViewModel get() {
    // Every call constructs a new view model. Whether the repository is shared between instances
    // depends only on the provider passed in.
    return newInstance(surveyRepoProvider.get());
  }

  public static SurveySerieViewModel_Factory create(
      Provider<SurveyRepository> surveyRepoProvider) {
    return new SurveySerieViewModel_Factory(surveyRepoProvider);
  }

  public static SurveySerieViewModel newInstance(SurveyRepository surveyRepo) {
    return new SurveySerieViewModel(surveyRepo);
  }
}
