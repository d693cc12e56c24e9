/*
 * Produces SupportRemoteDataSourceImpl objects from five providers: a SupportService, three
 * support mappers and a LegacyPaginationMapper. The constructor is private, so create is the way
 * to obtain a factory, and it stores the providers unchanged. Each get call pulls one value from
 * every provider and hands them to newInstance, which forwards them by position to the
 * constructor.
 */
package com.lantania.data.datasource.support;

import com.lantania.data.api.service.SupportService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.support.CreatorSupportInfoMapper;
import com.lantania.data.remote.mapper.support.CreatorSupportStatsMapper;
import com.lantania.data.remote.mapper.support.SupportItemMapper;

import javax.inject.Provider;

public final class SupportRemoteDataSourceImpl_Factory implements Provider<SupportRemoteDataSourceImpl> {
  private final Provider<SupportService> serviceProvider;

  private final Provider<CreatorSupportInfoMapper> supportInfoMapperProvider;

  private final Provider<CreatorSupportStatsMapper> supportStatsMapperProvider;

  private final Provider<SupportItemMapper> supportItemMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  /**
   * Keeps the providers rather than their values, so no dependency is resolved until get is
   * called.
   */
  private SupportRemoteDataSourceImpl_Factory(Provider<SupportService> serviceProvider,
      Provider<CreatorSupportInfoMapper> supportInfoMapperProvider,
      Provider<CreatorSupportStatsMapper> supportStatsMapperProvider,
      Provider<SupportItemMapper> supportItemMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.supportInfoMapperProvider = supportInfoMapperProvider;
    this.supportStatsMapperProvider = supportStatsMapperProvider;
    this.supportItemMapperProvider = supportItemMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public SupportRemoteDataSourceImpl get() {
    // Asks the providers in a fixed order on each call, service first and pagination mapper last.
    // Every get builds a new data source from whatever each provider yields at that moment.
    return newInstance(serviceProvider.get(), supportInfoMapperProvider.get(), supportStatsMapperProvider.get(), supportItemMapperProvider.get(), paginationMapperProvider.get());
  }

  public static SupportRemoteDataSourceImpl_Factory create(
      Provider<SupportService> serviceProvider,
      Provider<CreatorSupportInfoMapper> supportInfoMapperProvider,
      Provider<CreatorSupportStatsMapper> supportStatsMapperProvider,
      Provider<SupportItemMapper> supportItemMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new SupportRemoteDataSourceImpl_Factory(serviceProvider, supportInfoMapperProvider, supportStatsMapperProvider, supportItemMapperProvider, paginationMapperProvider);
  }

  /**
   * Builds the data source from dependencies that are already resolved, without going through
   * providers. get delegates here, so both paths construct it the same way.
   */
  public static SupportRemoteDataSourceImpl newInstance(SupportService service,
      CreatorSupportInfoMapper supportInfoMapper, CreatorSupportStatsMapper supportStatsMapper,
      SupportItemMapper supportItemMapper, LegacyPaginationMapper paginationMapper) {
    return new SupportRemoteDataSourceImpl(service, supportInfoMapper, supportStatsMapper, supportItemMapper, paginationMapper);
  }
}
