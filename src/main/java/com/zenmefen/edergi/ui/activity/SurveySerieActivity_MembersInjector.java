/*
 * Gives a SurveySerieActivity its SurveyRepository under Dagger's MembersInjector contract:
 * injectMembers fetches the value from the held provider and assigns it through injectRepo.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.SurveyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySerieActivity_MembersInjector implements MembersInjector<SurveySerieActivity> {
  private final Provider<SurveyRepository> repoProvider;

  public SurveySerieActivity_MembersInjector(Provider<SurveyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SurveySerieActivity> create(
      Provider<SurveyRepository> repoProvider) {
    return new SurveySerieActivity_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(SurveySerieActivity instance) {
    // The provider is consulted on each call rather than cached here, so every injection fetches
    // the value afresh.
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(SurveySerieActivity instance, SurveyRepository repo) {
    instance.repo = repo;
  }
}
