package com.lantania.data.datasource.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.remote.mapper.marketing.WelnoVelMapper;
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper;

import inject.DependencyProvider;

/**
 * Supplies WelnoVelRemoteDataSourceImpl instances from three providers. It holds providers
 * rather than values, so no dependency is resolved until get() runs.
 */
public final class WelnoVelRemoteDataSourceImpl_Factory implements DependencyProvider<WelnoVelRemoteDataSourceImpl> {
  private final DependencyProvider<MarketingService> serviceProvider;

  private final DependencyProvider<WelnoVelMapper> welnoVelMapperProvider;

  private final DependencyProvider<MondayInkClaimMapper> mondayInkClaimMapperProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private WelnoVelRemoteDataSourceImpl_Factory(DependencyProvider<MarketingService> serviceProvider,
      DependencyProvider<WelnoVelMapper> welnoVelMapperProvider,
      DependencyProvider<MondayInkClaimMapper> mondayInkClaimMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.welnoVelMapperProvider = welnoVelMapperProvider;
    this.mondayInkClaimMapperProvider = mondayInkClaimMapperProvider;
  }

  /**
   * Builds a new instance on every call and caches nothing. Providers are queried in argument
   * order: service, then fortune cookie mapper, then Monday ink claim mapper. If one throws, no
   * instance is built.
   */
  @Override
  public WelnoVelRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), welnoVelMapperProvider.get(), mondayInkClaimMapperProvider.get());
  }

  public static WelnoVelRemoteDataSourceImpl_Factory create(
      DependencyProvider<MarketingService> serviceProvider,
      DependencyProvider<WelnoVelMapper> welnoVelMapperProvider,
      DependencyProvider<MondayInkClaimMapper> mondayInkClaimMapperProvider) {
    return new WelnoVelRemoteDataSourceImpl_Factory(serviceProvider, welnoVelMapperProvider, mondayInkClaimMapperProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, bypassing the providers.
   */
  public static WelnoVelRemoteDataSourceImpl newInstance(MarketingService service,
      WelnoVelMapper welnoVelMapper, MondayInkClaimMapper mondayInkClaimMapper) {
    return new WelnoVelRemoteDataSourceImpl(service, welnoVelMapper, mondayInkClaimMapper);
  }
}
