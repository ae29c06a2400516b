package com.zenmefen.edergi.data.datasource.local;

import com.zenmefen.edergi.data.service.local.account.AccountRoomService;

import di.Provider2;
import di.ProviderUtil;

import providers.SourceProvider;

/**
 * Each get() asks the provider for a service and builds a new AccountLocalDataSource. Whether the
 * service is shared between calls depends on the provider passed in.
 */
public final class AccountLocalDataSource_Factory implements Provider2<AccountLocalDataSource> {
  private final Provider2<AccountRoomService> serviceProvider;

  public AccountLocalDataSource_Factory(Provider2<AccountRoomService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountLocalDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This overload wraps its argument, so only a Provider2 is ever stored.
   */
  public static AccountLocalDataSource_Factory create(
      SourceProvider<AccountRoomService> serviceProvider) {
    return new AccountLocalDataSource_Factory(ProviderUtil.wrap(serviceProvider));
  }

  public static AccountLocalDataSource_Factory create(Provider2<AccountRoomService> serviceProvider) {
    return new AccountLocalDataSource_Factory(serviceProvider);
  }

  public static AccountLocalDataSource newInstance(AccountRoomService service) {
    return new AccountLocalDataSource(service);
  }
}
