/*
 * Builds WelnoVelRemoteDataSourceImpl objects from a marketing service, a WelnoVelMapper and a
 * MondayInkClaimMapper. create() stores the providers, and get() resolves them in declaration
 * order and passes the values to newInstance(), which calls the constructor.
 */
package com.lantania.data.datasource.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.remote.mapper.marketing.WelnoVelMapper;
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper;

import javax.inject.Provider;

/**
 * Supplies WelnoVelRemoteDataSourceImpl instances from three providers. It holds providers
 * rather than values, so no dependency is resolved until get() runs.
 */
public final class WelnoVelRemoteDataSourceImpl_Factory implements Provider<WelnoVelRemoteDataSourceImpl> {
  private final Provider<MarketingService> serviceProvider;

  private final Provider<WelnoVelMapper> welnoVelMapperProvider;

  /**
   * Third constructor argument; newInstance() and the constructor expect it after the WelnoVel
   * mapper.
   */
  private final Provider<MondayInkClaimMapper> mondayInkClaimMapperProvider;

  private WelnoVelRemoteDataSourceImpl_Factory(Provider<MarketingService> serviceProvider,
      Provider<WelnoVelMapper> welnoVelMapperProvider,
      Provider<MondayInkClaimMapper> mondayInkClaimMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.welnoVelMapperProvider = welnoVelMapperProvider;
    this.mondayInkClaimMapperProvider = mondayInkClaimMapperProvider;
  }

  @Override
  public WelnoVelRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), welnoVelMapperProvider.get(), mondayInkClaimMapperProvider.get());
  }

  public static WelnoVelRemoteDataSourceImpl_Factory create(
      Provider<MarketingService> serviceProvider,
      Provider<WelnoVelMapper> welnoVelMapperProvider,
      Provider<MondayInkClaimMapper> mondayInkClaimMapperProvider) {
    return new WelnoVelRemoteDataSourceImpl_Factory(serviceProvider, welnoVelMapperProvider, mondayInkClaimMapperProvider);
  }

  /**
   * Used by get(), and usable directly when the three values are already in hand.
   */
  public static WelnoVelRemoteDataSourceImpl newInstance(MarketingService service,
      WelnoVelMapper welnoVelMapper, MondayInkClaimMapper mondayInkClaimMapper) {
    return new WelnoVelRemoteDataSourceImpl(service, welnoVelMapper, mondayInkClaimMapper);
  }
}
