/*
 * Wires five repositories into a HomeActivity: media, content, auth, account and analytics. Each
 * has its own javax.inject Provider kept from construction; injectMembers asks them one at a time
 * in that order and passes each result to a matching static setter that assigns the field
 * directly. If a provider's get() throws, the fields set before it keep their new values and the
 * later ones stay as they were.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MediaRepository> mediaRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AnalyticsRepository> analyticsRepoProvider;

  /**
   * Each parameter has a distinct repository type, so passing providers to the wrong slots fails
   * to compile rather than mixing up fields.
   */
  public HomeActivity_MembersInjector(Provider<MediaRepository> mediaRepoProvider,
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    this.mediaRepoProvider = mediaRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<MediaRepository> mediaRepoProvider,
      Provider<ContentRepository> contentRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    return new HomeActivity_MembersInjector(mediaRepoProvider, contentRepoProvider, authRepoProvider, accountRepoProvider, analyticsRepoProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Media first, analytics last; no setter reads another field, so the order only matters when a
    // get() call fails partway.
    injectMediaRepo(instance, mediaRepoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
  }

  public static void injectMediaRepo(HomeActivity instance, MediaRepository mediaRepo) {
    instance.mediaRepo = mediaRepo;
  }

  public static void injectContentRepo(HomeActivity instance, ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }

  public static void injectAuthRepo(HomeActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectAccountRepo(HomeActivity instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  /**
   * Like the other setters, this needs analyticsRepo to be visible within the package and throws
   * NullPointerException for a null instance.
   */
  public static void injectAnalyticsRepo(HomeActivity instance, AnalyticsRepository analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }
}
