package com.lantania.data.repository.ads;

import com.lantania.data.api.service.ApplicationService;
import com.lantania.data.model.ads.EarningRewardMapper;

import xo.a_2;

/**
 * Builds InkEarningDataRepository from an ApplicationService and an EarningRewardMapper.
 */
public final class InkEarningDataRepository_Factory implements a_2<InkEarningDataRepository> {
  private final a_2<ApplicationService> appServiceProvider;

  private final a_2<EarningRewardMapper> rewardMapperProvider;

  public InkEarningDataRepository_Factory(a_2<ApplicationService> appServiceProvider,
      a_2<EarningRewardMapper> rewardMapperProvider) {
    this.appServiceProvider = appServiceProvider;
    this.rewardMapperProvider = rewardMapperProvider;
  }

  @Override
  public InkEarningDataRepository get() {
    // Both dependencies are fetched from their providers on every get(), in constructor order.
    // Each call yields a new repository.
    return newInstance(appServiceProvider.get(), rewardMapperProvider.get());
  }

  public static InkEarningDataRepository_Factory create(
      a_2<ApplicationService> appServiceProvider,
      a_2<EarningRewardMapper> rewardMapperProvider) {
    return new InkEarningDataRepository_Factory(appServiceProvider, rewardMapperProvider);
  }

  /**
   * The static form is for callers that already hold both dependencies.
   */
  public static InkEarningDataRepository newInstance(ApplicationService appService,
      EarningRewardMapper rewardMapper) {
    return new InkEarningDataRepository(appService, rewardMapper);
  }
}
