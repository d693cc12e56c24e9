package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import sx.c_2;

/**
 * Builds a UserSeriesRemoteDataSourceImpl from UserService, the series mapper and the pagination
 * mapper.
 */
public final class UserSeriesRemoteDataSourceImpl_Factory implements c_2<UserSeriesRemoteDataSourceImpl> {
  private final c_2<UserService> serviceProvider;

  private final c_2<SeriesMapper> seriesMapperProvider;

  private final c_2<LegacyPaginationMapper> paginationMapperProvider;

  private UserSeriesRemoteDataSourceImpl_Factory(c_2<UserService> serviceProvider,
      c_2<SeriesMapper> seriesMapperProvider,
      c_2<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public UserSeriesRemoteDataSourceImpl get() {
    // Each call resolves all three providers again and returns a new instance; nothing is cached.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static UserSeriesRemoteDataSourceImpl_Factory create(
      c_2<UserService> serviceProvider, c_2<SeriesMapper> seriesMapperProvider,
      c_2<LegacyPaginationMapper> paginationMapperProvider) {
    return new UserSeriesRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static UserSeriesRemoteDataSourceImpl newInstance(UserService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new UserSeriesRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
