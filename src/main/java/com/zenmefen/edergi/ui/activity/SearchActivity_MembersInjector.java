/*
 * Gives a SearchActivity its SearchRepository and ContentRepository under Dagger's MembersInjector
 * contract. The providers passed to create are held, and each injectMembers call fetches both and
 * assigns them through the two static inject methods.
 */
package com.zenmefen.edergi.ui.activity;

import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchRepository> repoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  public SearchActivity_MembersInjector(Provider<SearchRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    this.repoProvider = repoProvider;
    this.contentRepoProvider = contentRepoProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider) {
    return new SearchActivity_MembersInjector(repoProvider, contentRepoProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The two fields are written in this order, so a failure in contentRepoProvider.get leaves
    // repo already assigned and contentRepo untouched.
    injectRepo(instance, repoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
  }

  public static void injectRepo(SearchActivity instance, SearchRepository repo) {
    // This assignment needs the activity's repo field to be non-private and reachable from this
    // package.
    instance.repo = repo;
  }

  public static void injectContentRepo(SearchActivity instance, ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }
}
