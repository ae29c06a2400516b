/*
 * Gives a CategoryActivity a ContentRepository and a ResourceRepository, each pulled from its
 * javax.inject Provider once per injectMembers call and written straight into the content and
 * resource fields. Injecting the same activity twice calls each provider again and overwrites both
 * fields with whatever the providers return.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<ContentRepository> contentProvider;

  private final Provider<ResourceRepository> resourceProvider;

  public CategoryActivity_MembersInjector(Provider<ContentRepository> contentProvider,
      Provider<ResourceRepository> resourceProvider) {
    this.contentProvider = contentProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<ContentRepository> contentProvider, Provider<ResourceRepository> resourceProvider) {
    return new CategoryActivity_MembersInjector(contentProvider, resourceProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    injectContent(instance, contentProvider.get());
    injectResource(instance, resourceProvider.get());
  }

  public static void injectContent(CategoryActivity instance, ContentRepository content) {
    instance.content = content;
  }

  /**
   * Direct field write; a null instance throws NullPointerException here.
   */
  public static void injectResource(CategoryActivity instance, ResourceRepository resource) {
    instance.resource = resource;
  }
}
