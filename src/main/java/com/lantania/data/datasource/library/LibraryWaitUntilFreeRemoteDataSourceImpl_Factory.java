/*
 * Supplies LibraryWaitUntilFreeRemoteDataSourceImpl through the javax.inject Provider interface
 * from three providers: the library service, a series mapper and a pagination mapper. The create
 * method only stores them. When get runs it resolves each provider once and passes the results to
 * newInstance, which calls the constructor with the same parameter order, so that order must match
 * across the fields, create and newInstance.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class LibraryWaitUntilFreeRemoteDataSourceImpl_Factory implements Provider<LibraryWaitUntilFreeRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibraryWaitUntilFreeRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibraryWaitUntilFreeRemoteDataSourceImpl get() {
    // Service, series mapper and pagination mapper are fetched in that order each time, and a new
    // data source is built from them on every call.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibraryWaitUntilFreeRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibraryWaitUntilFreeRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  public static LibraryWaitUntilFreeRemoteDataSourceImpl newInstance(LibraryService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new LibraryWaitUntilFreeRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
