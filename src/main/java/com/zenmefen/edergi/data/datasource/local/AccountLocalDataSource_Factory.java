/*
 * Supplies AccountLocalDataSource objects built around an AccountRoomService; get() fetches the
 * service from the stored provider and delegates to newInstance, so the factory itself keeps no
 * instance and each call constructs a new one.
 */
package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import dagger.internal.Provider;
import dagger.internal.Providers;


public final class AccountLocalDataSource_Factory implements Provider<AccountLocalDataSource> {
  private final Provider<AccountRoomService> serviceProvider;

  public AccountLocalDataSource_Factory(Provider<AccountRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so only a Provider is ever stored.
   */
  public static AccountLocalDataSource_Factory create(
      javax.inject.Provider<AccountRoomService> serviceProvider) {
    return new AccountLocalDataSource_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static AccountLocalDataSource_Factory create(Provider<AccountRoomService> serviceProvider) {
    // Stores the given provider as is; a null here is not rejected and only surfaces as a
    // NullPointerException on the first get().
    return new AccountLocalDataSource_Factory(serviceProvider);
  }

  public static AccountLocalDataSource newInstance(AccountRoomService service) {
    return new AccountLocalDataSource(service);
  }
}
