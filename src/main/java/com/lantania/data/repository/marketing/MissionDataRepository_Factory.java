package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.MissionMapper;
import com.lantania.data.model.marketing.MissionStatusMapper;

import xo.a_2;

/**
 * Builds MissionDataRepository from a MarketingService and two mappers, each fetched from its
 * provider when get() runs.
 */
public final class MissionDataRepository_Factory implements a_2<MissionDataRepository> {
  private final a_2<MarketingService> serviceProvider;

  private final a_2<MissionMapper> missionMapperProvider;

  private final a_2<MissionStatusMapper> missionStatusMapperProvider;

  public MissionDataRepository_Factory(a_2<MarketingService> serviceProvider,
      a_2<MissionMapper> missionMapperProvider,
      a_2<MissionStatusMapper> missionStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.missionMapperProvider = missionMapperProvider;
    this.missionStatusMapperProvider = missionStatusMapperProvider;
  }

  @Override
  public MissionDataRepository get() {
    // Providers are read in constructor parameter order: service, mission mapper, then status
    // mapper. Each call yields a new repository.
    return newInstance(serviceProvider.get(), missionMapperProvider.get(), missionStatusMapperProvider.get());
  }

  public static MissionDataRepository_Factory create(a_2<MarketingService> serviceProvider,
      a_2<MissionMapper> missionMapperProvider,
      a_2<MissionStatusMapper> missionStatusMapperProvider) {
    return new MissionDataRepository_Factory(serviceProvider, missionMapperProvider, missionStatusMapperProvider);
  }

  /**
   * The static form is for callers that already hold all three dependencies. It returns a new
   * repository every call.
   */
  public static MissionDataRepository newInstance(MarketingService service,
      MissionMapper missionMapper, MissionStatusMapper missionStatusMapper) {
    return new MissionDataRepository(service, missionMapper, missionStatusMapper);
  }
}
