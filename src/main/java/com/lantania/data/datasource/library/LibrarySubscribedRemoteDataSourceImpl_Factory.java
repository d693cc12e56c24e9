/*
 * Implements the javax.inject Provider interface for LibrarySubscribedRemoteDataSourceImpl,
 * keeping providers for the library service, a series mapper and a pagination mapper. The create
 * method only captures them. Each get resolves all three and passes them to newInstance, which
 * invokes the constructor with the same argument order, so the fields, both static methods and get
 * must change together when a dependency is added.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class LibrarySubscribedRemoteDataSourceImpl_Factory implements Provider<LibrarySubscribedRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private LibrarySubscribedRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LibrarySubscribedRemoteDataSourceImpl get() {
    // Draws one value from each provider in field order and builds a new data source on every
    // call; nothing is retained between calls.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static LibrarySubscribedRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new LibrarySubscribedRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider, paginationMapperProvider);
  }

  public static LibrarySubscribedRemoteDataSourceImpl newInstance(LibraryService service,
      SeriesMapper seriesMapper, LegacyPaginationMapper paginationMapper) {
    return new LibrarySubscribedRemoteDataSourceImpl(service, seriesMapper, paginationMapper);
  }
}
