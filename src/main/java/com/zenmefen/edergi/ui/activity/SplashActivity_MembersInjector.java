/*
 * Fills four repository fields of a SplashActivity under Dagger's MembersInjector contract. The
 * constructor and create take the providers in a fixed order: auth, account, versions (a
 * RepoRepository) and resource. injectMembers queries them in that same order and passes each
 * result to its own static setter.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.RepoRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Despite its generic name, this provider yields an AuthRepository, which goes into the
  // activity's repo field.
  private final Provider<AuthRepository> repoProvider;

  private final Provider<AccountRepository> accountrepoProvider;

  // The name says versions, but the type is RepoRepository; it fills versionsRepo.
  private final Provider<RepoRepository> versionsRepoProvider;

  private final Provider<ResourceRepository> resourceRepoProvider;

  public SplashActivity_MembersInjector(Provider<AuthRepository> repoProvider,
      Provider<AccountRepository> accountrepoProvider, Provider<RepoRepository> versionsRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    this.repoProvider = repoProvider;
    this.accountrepoProvider = accountrepoProvider;
    this.versionsRepoProvider = versionsRepoProvider;
    this.resourceRepoProvider = resourceRepoProvider;
  }

  // Pass the arguments in the constructor's order. All four are Provider types with different type
  // arguments, so a swap fails to compile instead of sending a value to the wrong field.
  public static MembersInjector<SplashActivity> create(Provider<AuthRepository> repoProvider,
      Provider<AccountRepository> accountrepoProvider,
      Provider<RepoRepository> versionsRepoProvider,
      Provider<ResourceRepository> resourceRepoProvider) {
    return new SplashActivity_MembersInjector(repoProvider, accountrepoProvider, versionsRepoProvider, resourceRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get happens at injection time, so an exception from a later provider leaves the earlier
    // fields already set on the activity.
    injectRepo(instance, repoProvider.get());
    injectAccountrepo(instance, accountrepoProvider.get());
    injectVersionsRepo(instance, versionsRepoProvider.get());
    injectResourceRepo(instance, resourceRepoProvider.get());
  }

  public static void injectRepo(SplashActivity instance, AuthRepository repo) {
    instance.repo = repo;
  }

  public static void injectAccountrepo(SplashActivity instance, AccountRepository accountrepo) {
    instance.accountrepo = accountrepo;
  }

  public static void injectVersionsRepo(SplashActivity instance, RepoRepository versionsRepo) {
    instance.versionsRepo = versionsRepo;
  }

  public static void injectResourceRepo(SplashActivity instance, ResourceRepository resourceRepo) {
    instance.resourceRepo = resourceRepo;
  }
}
