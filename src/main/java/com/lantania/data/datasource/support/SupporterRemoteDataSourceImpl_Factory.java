/*
 * Creates SupporterRemoteDataSourceImpl objects from providers of a SupportService, a
 * SupporterItemMapper and a LegacyPaginationMapper. The private constructor is reached through
 * create, which keeps the three providers. get resolves them and defers to newInstance, which
 * calls the constructor with the values in the same order.
 */
package com.lantania.data.datasource.support;

import com.lantania.data.api.service.SupportService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.support.SupporterItemMapper;

import javax.inject.Provider;

public final class SupporterRemoteDataSourceImpl_Factory implements Provider<SupporterRemoteDataSourceImpl> {
  private final Provider<SupportService> serviceProvider;

  private final Provider<SupporterItemMapper> supporterItemMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private SupporterRemoteDataSourceImpl_Factory(Provider<SupportService> serviceProvider,
      Provider<SupporterItemMapper> supporterItemMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.supporterItemMapperProvider = supporterItemMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public SupporterRemoteDataSourceImpl get() {
    // Each call resolves all three providers afresh and returns a distinct data source object.
    return newInstance(serviceProvider.get(), supporterItemMapperProvider.get(), paginationMapperProvider.get());
  }

  public static SupporterRemoteDataSourceImpl_Factory create(
      Provider<SupportService> serviceProvider,
      Provider<SupporterItemMapper> supporterItemMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new SupporterRemoteDataSourceImpl_Factory(serviceProvider, supporterItemMapperProvider, paginationMapperProvider);
  }

  /**
   * Gives callers that already hold resolved dependencies a direct way to construct the data
   * source, without providers.
   */
  public static SupporterRemoteDataSourceImpl newInstance(SupportService service,
      SupporterItemMapper supporterItemMapper, LegacyPaginationMapper paginationMapper) {
    return new SupporterRemoteDataSourceImpl(service, supporterItemMapper, paginationMapper);
  }
}
