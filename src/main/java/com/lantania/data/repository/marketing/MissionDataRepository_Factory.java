/*
 * Builds a MissionDataRepository from a MarketingService, a MissionMapper and a
 * MissionStatusMapper. The factory keeps a provider for each, and get resolves all three before it
 * calls the static newInstance. That method can also be called directly when the three values are
 * already at hand.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.MissionMapper;
import com.lantania.data.model.marketing.MissionStatusMapper;

import javax.inject.Provider;

public final class MissionDataRepository_Factory implements Provider<MissionDataRepository> {
  /**
   * The service provider is resolved on every get, so each repository may receive a different
   * service unless the provider is scoped.
   */
  private final Provider<MarketingService> serviceProvider;

  /**
   * This can be MissionMapper_Factory, whose get returns a new mapper each time.
   */
  private final Provider<MissionMapper> missionMapperProvider;

  /**
   * This can be MissionStatusMapper_Factory, which also returns a fresh mapper per call.
   */
  private final Provider<MissionStatusMapper> missionStatusMapperProvider;

  public MissionDataRepository_Factory(Provider<MarketingService> serviceProvider,
      Provider<MissionMapper> missionMapperProvider,
      Provider<MissionStatusMapper> missionStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.missionMapperProvider = missionMapperProvider;
    this.missionStatusMapperProvider = missionStatusMapperProvider;
  }

  @Override
  public MissionDataRepository get() {
    // The dependencies are fetched in the order service, mission mapper, then status mapper, which
    // is the constructor's parameter order.
    return newInstance(serviceProvider.get(), missionMapperProvider.get(), missionStatusMapperProvider.get());
  }

  public static MissionDataRepository_Factory create(Provider<MarketingService> serviceProvider,
      Provider<MissionMapper> missionMapperProvider,
      Provider<MissionStatusMapper> missionStatusMapperProvider) {
    return new MissionDataRepository_Factory(serviceProvider, missionMapperProvider, missionStatusMapperProvider);
  }

  public static MissionDataRepository newInstance(MarketingService service,
      MissionMapper missionMapper, MissionStatusMapper missionStatusMapper) {
    // Nothing is checked before construction, so any null a provider returns reaches the
    // repository unchanged.
    return new MissionDataRepository(service, missionMapper, missionStatusMapper);
  }
}
