/*
 * Sets five repository fields on a ProfileActivity: content, auth, account, resource and survey.
 * The providers are stored by the constructor or the equivalent create factory and are only asked
 * for values inside injectMembers, with one get() per field per call. The static inject methods
 * write a field directly, so each can also be used on its own to set a single dependency without a
 * provider.
 */
package com.zenmefen.edergi.ui.activity.auth;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;
import com.zenmefen.edergi.data.repository.SurveyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<SurveyRepository> surveyRepoProvider;

  public ProfileActivity_MembersInjector(Provider<ContentRepository> contentRepoProvider,
      Provider<AuthRepository> authRepoProvider, Provider<AccountRepository> accountRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
    this.surveyRepoProvider = surveyRepoProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<SurveyRepository> surveyRepoProvider) {
    return new ProfileActivity_MembersInjector(contentRepoProvider, authRepoProvider, accountRepoProvider, resourceRepoProvider, surveyRepoProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectContentRepo(instance, contentRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectSurveyRepo(instance, surveyRepoProvider.get());
  }

  /**
   * Assigns the field directly, so contentRepo on ProfileActivity must be visible from this
   * package and cannot be private; the other setters below share this requirement.
   */
  public static void injectContentRepo(ProfileActivity instance, ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }

  public static void injectAuthRepo(ProfileActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectAccountRepo(ProfileActivity instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectResourceRepo(ProfileActivity instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  public static void injectSurveyRepo(ProfileActivity instance, SurveyRepository surveyRepo) {
    instance.surveyRepo = surveyRepo;
  }
}
