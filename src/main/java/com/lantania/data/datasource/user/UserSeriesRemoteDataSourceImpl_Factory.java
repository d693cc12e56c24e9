/*
 * Builds UserSeriesRemoteDataSourceImpl objects from a UserService, a SeriesMapper and a
 * LegacyPaginationMapper, each behind a provider. create wraps the providers. get resolves all
 * three on each call and delegates to newInstance, which passes them to the constructor in that
 * order.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class UserSeriesRemoteDataSourceImpl_Factory implements Provider<UserSeriesRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private UserSeriesRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public UserSeriesRemoteDataSourceImpl get() {
    // No instance is reused: every call resolves the providers again and constructs a new data
    // source.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static UserSeriesRemoteDataSourceImpl_Factory create(
      Provider<UserService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new UserSeriesRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static UserSeriesRemoteDataSourceImpl newInstance(UserService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new UserSeriesRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
