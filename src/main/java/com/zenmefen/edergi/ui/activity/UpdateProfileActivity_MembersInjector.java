/*
 * Supplies an UpdateProfileActivity with five repositories (resource, account, auth, content and
 * media) under Dagger's MembersInjector contract. The constructor and create keep one provider per
 * repository. injectMembers asks each provider in that order and routes the value through its own
 * static setter, which writes the field directly on the activity.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  // The five final provider fields are set once in the constructor and read only in injectMembers;
  // the injector holds no other state.
  private final Provider<ResourceRepository> resourceRepoProvider;

  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<MediaRepository> mediaRepoProvider;

  public UpdateProfileActivity_MembersInjector(Provider<ResourceRepository> resourceRepoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider, Provider<MediaRepository> mediaRepoProvider) {
    this.resourceRepoProvider = resourceRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.mediaRepoProvider = mediaRepoProvider;
  }

  // Pass the providers in the constructor's order. Each type argument differs, so a misordered
  // call is a compile error.
  public static MembersInjector<UpdateProfileActivity> create(
      Provider<ResourceRepository> resourceRepoProvider,
      Provider<AccountRepository> accountRepoProvider, Provider<AuthRepository> authRepoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<MediaRepository> mediaRepoProvider) {
    return new UpdateProfileActivity_MembersInjector(resourceRepoProvider, accountRepoProvider, authRepoProvider, contentRepoProvider, mediaRepoProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    // Order matters only when a provider fails. If, say, authRepoProvider.get throws, resourceRepo
    // and accountRepo are already set, while authRepo, contentRepo and mediaRepo keep their
    // previous values.
    injectResourceRepo(instance, resourceRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
    injectMediaRepo(instance, mediaRepoProvider.get());
  }

  // Each static setter is a single field write with no checks and can be used on its own to place
  // a chosen instance; a null instance throws NullPointerException.
  public static void injectResourceRepo(UpdateProfileActivity instance,
      ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }

  public static void injectAccountRepo(UpdateProfileActivity instance,
      AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAuthRepo(UpdateProfileActivity instance, AuthRepository authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectContentRepo(UpdateProfileActivity instance,
      ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }

  public static void injectMediaRepo(UpdateProfileActivity instance, MediaRepository mediaRepo) {
    instance.mediaRepo = mediaRepo;
  }
}
