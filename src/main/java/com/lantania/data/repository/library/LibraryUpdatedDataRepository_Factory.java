/*
 * Builds LibraryUpdatedDataRepository over one remote source; the factory from create() holds the
 * provider, and every get() pulls a source from it and constructs the repository through
 * newInstance.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryUpdatedDataRepository_Factory implements Provider<LibraryUpdatedDataRepository> {
  private final Provider<LibraryUpdatedRemoteDataSource> remoteDataSourceProvider;

  private LibraryUpdatedDataRepository_Factory(
      Provider<LibraryUpdatedRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibraryUpdatedDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryUpdatedDataRepository_Factory create(
      Provider<LibraryUpdatedRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryUpdatedDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Can be called directly when the remote source is already at hand.
   */
  public static LibraryUpdatedDataRepository newInstance(
      LibraryUpdatedRemoteDataSource remoteDataSource) {
    return new LibraryUpdatedDataRepository(remoteDataSource);
  }
}
