/*
 * Builds an InkEarningDataRepository from an ApplicationService and an EarningRewardMapper. The
 * factory holds one provider for each dependency, and get asks both providers again before it
 * calls the static newInstance. Those providers, not this class, decide whether two repositories
 * share a service or a mapper.
 */
package com.lantania.data.repository.ads;

import com.lantania.data.api.service.ApplicationService;
import com.lantania.data.model.ads.EarningRewardMapper;

import javax.inject.Provider;

public final class InkEarningDataRepository_Factory implements Provider<InkEarningDataRepository> {
  private final Provider<ApplicationService> appServiceProvider;

  private final Provider<EarningRewardMapper> rewardMapperProvider;

  public InkEarningDataRepository_Factory(Provider<ApplicationService> appServiceProvider,
      Provider<EarningRewardMapper> rewardMapperProvider) {
    this.appServiceProvider = appServiceProvider;
    this.rewardMapperProvider = rewardMapperProvider;
  }

  @Override
  public InkEarningDataRepository get() {
    // The values are fetched in constructor order, service first and mapper second, so any side
    // effects of the providers happen in that order.
    return newInstance(appServiceProvider.get(), rewardMapperProvider.get());
  }

  public static InkEarningDataRepository_Factory create(
      Provider<ApplicationService> appServiceProvider,
      Provider<EarningRewardMapper> rewardMapperProvider) {
    return new InkEarningDataRepository_Factory(appServiceProvider, rewardMapperProvider);
  }

  public static InkEarningDataRepository newInstance(ApplicationService appService,
      EarningRewardMapper rewardMapper) {
    // newInstance needs no providers, so code that already has both dependencies can build a
    // repository from them directly.
    return new InkEarningDataRepository(appService, rewardMapper);
  }
}
