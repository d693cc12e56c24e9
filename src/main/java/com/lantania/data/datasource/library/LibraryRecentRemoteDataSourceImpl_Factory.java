/*
 * Supplies LibraryRecentRemoteDataSourceImpl through the javax.inject Provider interface from two
 * providers, the library service and a series mapper, with no pagination mapper. create only
 * stores them, get resolves both and hands them to newInstance, and newInstance calls the
 * constructor in the same order.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class LibraryRecentRemoteDataSourceImpl_Factory implements Provider<LibraryRecentRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private LibraryRecentRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public LibraryRecentRemoteDataSourceImpl get() {
    // Both providers are asked again on each call, service first, and a new data source is
    // returned every time.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get());
  }

  public static LibraryRecentRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider) {
    return new LibraryRecentRemoteDataSourceImpl_Factory(serviceProvider, seriesMapperProvider);
  }

  public static LibraryRecentRemoteDataSourceImpl newInstance(LibraryService service,
      SeriesMapper seriesMapper) {
    return new LibraryRecentRemoteDataSourceImpl(service, seriesMapper);
  }
}
