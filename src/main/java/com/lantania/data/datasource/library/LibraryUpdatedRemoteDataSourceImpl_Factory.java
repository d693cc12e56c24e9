/*
 * Provider for LibraryUpdatedRemoteDataSourceImpl, holding providers for the library service, a
 * series mapper and a pagination mapper. Nothing is resolved when create wraps them. Each get call
 * asks every provider for a value and forwards the three results to newInstance, whose only job is
 * to call the constructor in that same order.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class LibraryUpdatedRemoteDataSourceImpl_Factory implements Provider<LibraryUpdatedRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibraryUpdatedRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibraryUpdatedRemoteDataSourceImpl get() {
    // Returns a distinct data source per call; whether the service or mappers inside are shared is
    // up to the providers.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibraryUpdatedRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibraryUpdatedRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  public static LibraryUpdatedRemoteDataSourceImpl newInstance(LibraryService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new LibraryUpdatedRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
