/*
 * Supplies LibraryDataStatusRepository backed only by a status remote source: the factory from
 * create() holds that provider, and get() fetches a source from it and constructs the repository
 * via newInstance.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryDataStatusRepository_Factory implements Provider<LibraryDataStatusRepository> {
  private final Provider<LibraryStatusRemoteDataSource> remoteDataSourceProvider;

  private LibraryDataStatusRepository_Factory(
      Provider<LibraryStatusRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibraryDataStatusRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryDataStatusRepository_Factory create(
      Provider<LibraryStatusRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryDataStatusRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static entry for callers that already have the remote source; it skips the provider.
   */
  public static LibraryDataStatusRepository newInstance(
      LibraryStatusRemoteDataSource remoteDataSource) {
    return new LibraryDataStatusRepository(remoteDataSource);
  }
}
