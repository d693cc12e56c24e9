/*
 * Supplies LibraryStatusRemoteDataSourceImpl through the javax.inject Provider interface, pairing
 * a library service provider with a library status mapper provider. The static create method only
 * records the two providers. Resolution happens in get, which pulls one value from each and passes
 * them to newInstance, which calls the constructor with service first and mapper second.
 */
package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.library.LibraryStatusMapper;

import javax.inject.Provider;

public final class LibraryStatusRemoteDataSourceImpl_Factory implements Provider<LibraryStatusRemoteDataSourceImpl> {
  private final Provider<LibraryService> serviceProvider;

  private final Provider<LibraryStatusMapper> libraryStatusMapperProvider;

  private LibraryStatusRemoteDataSourceImpl_Factory(Provider<LibraryService> serviceProvider,
      Provider<LibraryStatusMapper> libraryStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.libraryStatusMapperProvider = libraryStatusMapperProvider;
  }

  @Override
  public LibraryStatusRemoteDataSourceImpl get() {
    // The service is resolved before the mapper on every call, and each call returns a newly
    // constructed data source.
    return newInstance(serviceProvider.get(), libraryStatusMapperProvider.get());
  }

  public static LibraryStatusRemoteDataSourceImpl_Factory create(
      Provider<LibraryService> serviceProvider,
      Provider<LibraryStatusMapper> libraryStatusMapperProvider) {
    return new LibraryStatusRemoteDataSourceImpl_Factory(serviceProvider, libraryStatusMapperProvider);
  }

  public static LibraryStatusRemoteDataSourceImpl newInstance(LibraryService service,
      LibraryStatusMapper libraryStatusMapper) {
    return new LibraryStatusRemoteDataSourceImpl(service, libraryStatusMapper);
  }
}
