package com.lantania.data.datasource.library;

import com.lantania.data.api.service.LibraryService;
import com.lantania.data.remote.mapper.library.LibraryStatusMapper;

import di.InstanceProvider;

/**
 * Builds LibraryStatusRemoteDataSourceImpl from a library service and a LibraryStatusMapper, each
 * resolved through a provider.
 */
public final class LibraryStatusRemoteDataSourceImpl_Factory implements InstanceProvider<LibraryStatusRemoteDataSourceImpl> {
  private final InstanceProvider<LibraryService> serviceProvider;

  private final InstanceProvider<LibraryStatusMapper> libraryStatusMapperProvider;

  private LibraryStatusRemoteDataSourceImpl_Factory(InstanceProvider<LibraryService> serviceProvider,
      InstanceProvider<LibraryStatusMapper> libraryStatusMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.libraryStatusMapperProvider = libraryStatusMapperProvider;
  }

  /**
   * Resolves both providers on every call, service first, and returns a new instance.
   */
  @Override
  public LibraryStatusRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), libraryStatusMapperProvider.get());
  }

  public static LibraryStatusRemoteDataSourceImpl_Factory create(
      InstanceProvider<LibraryService> serviceProvider,
      InstanceProvider<LibraryStatusMapper> libraryStatusMapperProvider) {
    return new LibraryStatusRemoteDataSourceImpl_Factory(serviceProvider, libraryStatusMapperProvider);
  }

  /**
   * Takes ready instances directly, in constructor order.
   */
  public static LibraryStatusRemoteDataSourceImpl newInstance(LibraryService service,
      LibraryStatusMapper libraryStatusMapper) {
    return new LibraryStatusRemoteDataSourceImpl(service, libraryStatusMapper);
  }
}
