/*
 * Supplies ProfileViewModel instances to Dagger from five repository providers: auth, content,
 * account, resource and survey. The instance constructor and the static create both only store the
 * providers. get resolves each provider at call time and hands the values to newInstance, which
 * maps them onto the view model constructor. Adding or reordering a constructor dependency means
 * changing the fields, both factory entry points and newInstance together, because the parameters
 * are matched by position.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;
import com.zenmefen.edergi.data.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<SurveyRepository> surveyRepoProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.surveyRepoProvider = surveyRepoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // and a new ProfileViewModel is built on every call.
    return newInstance(authRepoProvider.get(), contentRepoProvider.get(), accountRepoProvider.get(), resourceRepoProvider.get(), surveyRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider) {
    return new ProfileViewModel_Factory(authRepoProvider, contentRepoProvider, accountRepoProvider, resourceRepoProvider, surveyRepoProvider);
  }

  /**
   * Lets callers that already hold the five repositories build the view model directly, bypassing
   * the providers; the parameter order mirrors the constructor.
   */
  public static ProfileViewModel newInstance(AuthRepository authRepo, ContentRepository contentRepo,
      AccountRepository accountRepo, ResourceRepository resourceRepo,
      SurveyRepository surveyRepo) {
    return new ProfileViewModel(authRepo, contentRepo, accountRepo, resourceRepo, surveyRepo);
  }
}
