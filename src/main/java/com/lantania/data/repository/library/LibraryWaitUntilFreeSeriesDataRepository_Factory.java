/*
 * Builds LibraryWaitUntilFreeSeriesDataRepository from one LibraryWaitUntilFreeRemoteDataSource.
 * create() returns a factory holding that provider, and get() resolves it and calls newInstance,
 * the only place in this class where the repository constructor is called.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryWaitUntilFreeSeriesDataRepository_Factory implements Provider<LibraryWaitUntilFreeSeriesDataRepository> {
  private final Provider<LibraryWaitUntilFreeRemoteDataSource> remoteDataSourceProvider;

  private LibraryWaitUntilFreeSeriesDataRepository_Factory(
      Provider<LibraryWaitUntilFreeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call constructs a new repository and asks the provider again; an exception from the
   * provider propagates unchanged.
   */
  @Override
  public LibraryWaitUntilFreeSeriesDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryWaitUntilFreeSeriesDataRepository_Factory create(
      Provider<LibraryWaitUntilFreeRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryWaitUntilFreeSeriesDataRepository_Factory(remoteDataSourceProvider);
  }

  public static LibraryWaitUntilFreeSeriesDataRepository newInstance(
      LibraryWaitUntilFreeRemoteDataSource remoteDataSource) {
    return new LibraryWaitUntilFreeSeriesDataRepository(remoteDataSource);
  }
}
