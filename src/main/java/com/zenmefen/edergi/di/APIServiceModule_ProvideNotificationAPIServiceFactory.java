/*
 * Supplies NotificationAPIService for injection: get pulls Retrofit from its provider and hands it
 * to APIServiceModule.INSTANCE. create wraps a provider, and the static provide method lets
 * callers build the service without a factory.
 */
package com.zenmefen.edergi.di;

import com.zenmefen.edergi.data.service.remote.notification.NotificationAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIServiceModule_ProvideNotificationAPIServiceFactory implements Factory<NotificationAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  public APIServiceModule_ProvideNotificationAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationAPIService get() {
    // Resolves Retrofit on each call; whether the same instance comes back depends on the
    // provider's scope.
    return provideNotificationAPIService(retrofitProvider.get());
  }

  public static APIServiceModule_ProvideNotificationAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new APIServiceModule_ProvideNotificationAPIServiceFactory(retrofitProvider);
  }

  public static NotificationAPIService provideNotificationAPIService(Retrofit retrofit) {
    // Throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(APIServiceModule.INSTANCE.provideNotificationAPIService(retrofit));
  }
}
