/*
 * Assigns a ContentRepository, fetched from a javax.inject Provider on each injectMembers call, to
 * the content field of a NewspaperHeadlinesActivity.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewspaperHeadlinesActivity_MembersInjector implements MembersInjector<NewspaperHeadlinesActivity> {
  private final Provider<ContentRepository> contentProvider;

  /**
   * Stores the provider without checking it; a null one fails later at get().
   */
  public NewspaperHeadlinesActivity_MembersInjector(
      Provider<ContentRepository> contentProvider) {
    this.contentProvider = contentProvider;
  }

  public static MembersInjector<NewspaperHeadlinesActivity> create(
      Provider<ContentRepository> contentProvider) {
    return new NewspaperHeadlinesActivity_MembersInjector(contentProvider);
  }

  @Override
  public void injectMembers(NewspaperHeadlinesActivity instance) {
    injectContent(instance, contentProvider.get());
  }

  /**
   * Direct field write: content must be reachable from this package, and a null instance throws
   * NullPointerException.
   */
  public static void injectContent(NewspaperHeadlinesActivity instance,
      ContentRepository content) {
    instance.content = content;
  }
}
