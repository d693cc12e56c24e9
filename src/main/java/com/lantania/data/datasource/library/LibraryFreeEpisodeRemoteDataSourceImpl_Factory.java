/*
 * Implements the javax.inject Provider interface for LibraryFreeEpisodeRemoteDataSourceImpl,
 * holding providers for the library service, a series mapper and a pagination mapper. The static
 * create method wraps them without resolving anything. Each get call then asks all three for a
 * value and passes them in that order to newInstance, which simply invokes the constructor.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class LibraryFreeEpisodeRemoteDataSourceImpl_Factory implements Provider<LibraryFreeEpisodeRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibraryFreeEpisodeRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibraryFreeEpisodeRemoteDataSourceImpl get() {
    // Resolves service, series mapper and pagination mapper in that order, then returns a freshly
    // built data source; no instance is kept between calls.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibraryFreeEpisodeRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibraryFreeEpisodeRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  public static LibraryFreeEpisodeRemoteDataSourceImpl newInstance(LibraryService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new LibraryFreeEpisodeRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
