/*
 * Builds UpdateProfileViewModel instances for Dagger from four repository providers: resource,
 * account, content and media. The constructor and the static create store the providers
 * unresolved. Each get call resolves all four and passes them to newInstance, which calls the view
 * model constructor by position. A dependency change has to be mirrored in the fields, both entry
 * points and newInstance.
 */
package com.zenmefen.edergi.viewmodel.profile;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileViewModel_Factory implements Factory<UpdateProfileViewModel> {
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<MediaRepository> mediaRepoProvider;

  public UpdateProfileViewModel_Factory(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.mediaRepoProvider = mediaRepoProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    // Providers are queried left to right in field order, and a fresh UpdateProfileViewModel
    // results from each call.
    return newInstance(resourceRepoProvider.get(), accountRepoProvider.get(), contentRepoProvider.get(), mediaRepoProvider.get());
  }

  public static UpdateProfileViewModel_Factory create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<AccountRepository> accountRepoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    return new UpdateProfileViewModel_Factory(resourceRepoProvider, accountRepoProvider, contentRepoProvider, mediaRepoProvider);
  }

  /**
   * Builds the view model directly from already-resolved repositories. The order resource,
   * account, content, media must match the constructor.
   */
  public static UpdateProfileViewModel newInstance(ResourceRepository resourceRepo,
      AccountRepository accountRepo, ContentRepository contentRepo, MediaRepository mediaRepo) {
    return new UpdateProfileViewModel(resourceRepo, accountRepo, contentRepo, mediaRepo);
  }
}
