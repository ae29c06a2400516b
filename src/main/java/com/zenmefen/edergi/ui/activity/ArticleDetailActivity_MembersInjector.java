/*
 * Sets three fields of an ArticleDetailActivity from Providers held since construction: analytics
 * and analyticsRepo each receive an AnalyticsRepository, and content receives a ContentRepository.
 * injectMembers asks each provider once, in that order, and hands the values to static setters
 * that a caller can also use with values it already holds.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<AnalyticsRepository> analyticsProvider;

  private final Provider<ContentRepository> contentProvider;

  /**
   * A second AnalyticsRepository source fetched by its own get() call, so whether analyticsRepo is
   * the same object as analytics depends on the providers passed in.
   */
  private final Provider<AnalyticsRepository> analyticsRepoProvider;

  public ArticleDetailActivity_MembersInjector(Provider<AnalyticsRepository> analyticsProvider,
      Provider<ContentRepository> contentProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentProvider = contentProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<AnalyticsRepository> analyticsProvider,
      Provider<ContentRepository> contentProvider,
      Provider<AnalyticsRepository> analyticsRepoProvider) {
    // The first and third parameters share a type, so swapping them still compiles but exchanges
    // which provider feeds which field.
    return new ArticleDetailActivity_MembersInjector(analyticsProvider, contentProvider, analyticsRepoProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectContent(instance, contentProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
  }

  public static void injectAnalytics(ArticleDetailActivity instance, AnalyticsRepository analytics) {
    instance.analytics = analytics;
  }

  public static void injectContent(ArticleDetailActivity instance, ContentRepository content) {
    instance.content = content;
  }

  public static void injectAnalyticsRepo(ArticleDetailActivity instance,
      AnalyticsRepository analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }
}
