/*
 * Creates HoroscopeViewModel instances for Dagger from a single content repository provider. get()
 * resolves the provider and passes the repository to newInstance, the direct constructor call, and
 * create wraps the provider in a new factory.
 */
package com.zenmefen.edergi.viewmodel.horoscope;

import com.zenmefen.edergi.data.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModel_Factory implements Factory<HoroscopeViewModel> {
  private final Provider<ContentRepository> contentRepoProvider;

  public HoroscopeViewModel_Factory(Provider<ContentRepository> contentRepoProvider) {
    this.contentRepoProvider = contentRepoProvider;
  }

  @Override
  public HoroscopeViewModel get() {
    // Builds a new view model on each call, resolving the provider every time.
    return newInstance(contentRepoProvider.get());
  }

  public static HoroscopeViewModel_Factory create(
      Provider<ContentRepository> contentRepoProvider) {
    return new HoroscopeViewModel_Factory(contentRepoProvider);
  }

  public static HoroscopeViewModel newInstance(ContentRepository contentRepo) {
    return new HoroscopeViewModel(contentRepo);
  }
}
