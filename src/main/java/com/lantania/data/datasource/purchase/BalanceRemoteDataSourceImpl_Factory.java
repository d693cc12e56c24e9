/*
 * Builds BalanceRemoteDataSourceImpl objects from a user service and a user balance mapper. get()
 * resolves both stored providers and forwards them via newInstance() to the constructor.
 */
package com.lantania.data.datasource.purchase;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.purchase.UserBalanceMapper;

import javax.inject.Provider;

public final class BalanceRemoteDataSourceImpl_Factory implements Provider<BalanceRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<UserBalanceMapper> userBalanceMapperProvider;

  private BalanceRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<UserBalanceMapper> userBalanceMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.userBalanceMapperProvider = userBalanceMapperProvider;
  }

  @Override
  public BalanceRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), userBalanceMapperProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static BalanceRemoteDataSourceImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<UserBalanceMapper> userBalanceMapperProvider) {
    return new BalanceRemoteDataSourceImpl_Factory(serviceProvider, userBalanceMapperProvider);
  }

  public static BalanceRemoteDataSourceImpl newInstance(UserService service,
      UserBalanceMapper userBalanceMapper) {
    return new BalanceRemoteDataSourceImpl(service, userBalanceMapper);
  }
}
