/*
 * Supplies EarningRemoteDataSourceImpl instances from a UserService provider and an
 * EarningRewardMapper provider. The factory keeps only those two providers. get resolves both on
 * each call and passes the cast results to newInstance, which calls the data source's constructor.
 */
package com.lantania.data.datasource.ads;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.user.EarningRewardMapper;

import javax.inject.Provider;

public final class EarningRemoteDataSourceImpl_Factory implements Provider {
  private final Provider userServiceProvider;

  private final Provider earningRewardMapperProvider;

  private EarningRemoteDataSourceImpl_Factory(Provider userServiceProvider,
      Provider earningRewardMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.earningRewardMapperProvider = earningRewardMapperProvider;
  }

  @Override
  public EarningRemoteDataSourceImpl get() {
    // Nothing is cached here, so each call builds a new data source from whatever the two
    // providers return at that moment.
    return newInstance((UserService) userServiceProvider.get(), (EarningRewardMapper) earningRewardMapperProvider.get());
  }

  public static EarningRemoteDataSourceImpl_Factory create(Provider userServiceProvider,
      Provider earningRewardMapperProvider) {
    return new EarningRemoteDataSourceImpl_Factory(userServiceProvider, earningRewardMapperProvider);
  }

  public static EarningRemoteDataSourceImpl newInstance(UserService userService,
      EarningRewardMapper earningRewardMapper) {
    return new EarningRemoteDataSourceImpl(userService, earningRewardMapper);
  }
}
