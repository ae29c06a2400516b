/*
 * Sets an ArticlesFragment's content field to a ContentRepository and its resource field to a
 * ResourceRepository, taking both from providers. injectMembers asks each provider once per call,
 * content first, and writes the results through the static setters. Those setters can also be used
 * to set one field on its own.
 */
package com.zenmefen.edergi.ui.fragment;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesFragment_MembersInjector implements MembersInjector<ArticlesFragment> {
  private final Provider<ContentRepository> contentProvider;

  private final Provider<ResourceRepository> resourceProvider;

  public ArticlesFragment_MembersInjector(Provider<ContentRepository> contentProvider,
      Provider<ResourceRepository> resourceProvider) {
    this.contentProvider = contentProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ArticlesFragment> create(
      Provider<ContentRepository> contentProvider, Provider<ResourceRepository> resourceProvider) {
    return new ArticlesFragment_MembersInjector(contentProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ArticlesFragment instance) {
    injectContent(instance, contentProvider.get());
    injectResource(instance, resourceProvider.get());
  }

  public static void injectContent(ArticlesFragment instance, ContentRepository content) {
    instance.content = content;
  }

  public static void injectResource(ArticlesFragment instance, ResourceRepository resource) {
    instance.resource = resource;
  }
}
