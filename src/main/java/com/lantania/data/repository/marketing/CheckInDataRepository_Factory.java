/*
 * Supplies CheckInDataRepository instances from a MarketingService provider and a
 * CheckInChallengeMapper provider. Construction and create only store the providers. get resolves
 * them and delegates to newInstance, which takes plain objects.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.CheckInChallengeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInDataRepository_Factory implements Factory<CheckInDataRepository> {
  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<CheckInChallengeMapper> checkInChallengeMapperProvider;

  public CheckInDataRepository_Factory(Provider<MarketingService> marketingServiceProvider,
      Provider<CheckInChallengeMapper> checkInChallengeMapperProvider) {
    this.marketingServiceProvider = marketingServiceProvider;
    this.checkInChallengeMapperProvider = checkInChallengeMapperProvider;
  }

  @Override
  public CheckInDataRepository get() {
    // Both providers are queried on every call, service first, so a new repository is built each
    // time around whatever they return then.
    return newInstance(marketingServiceProvider.get(), checkInChallengeMapperProvider.get());
  }

  public static CheckInDataRepository_Factory create(
      Provider<MarketingService> marketingServiceProvider,
      Provider<CheckInChallengeMapper> checkInChallengeMapperProvider) {
    return new CheckInDataRepository_Factory(marketingServiceProvider, checkInChallengeMapperProvider);
  }

  public static CheckInDataRepository newInstance(MarketingService service,
      CheckInChallengeMapper checkInChallengeMapper) {
    // The parameter named service receives the MarketingService and fills the repository's first
    // constructor slot.
    return new CheckInDataRepository(service, checkInChallengeMapper);
  }
}
