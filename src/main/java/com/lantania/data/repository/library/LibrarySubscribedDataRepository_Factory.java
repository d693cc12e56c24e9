/*
 * Supplies LibrarySubscribedDataRepository built on a subscribed remote source alone: create()
 * wraps the provider, and get() resolves it and calls newInstance, where the constructor runs.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibrarySubscribedDataRepository_Factory implements Provider<LibrarySubscribedDataRepository> {
  private final Provider<LibrarySubscribedRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so instances exist only through create(); the provider is kept as a final field.
   */
  private LibrarySubscribedDataRepository_Factory(
      Provider<LibrarySubscribedRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibrarySubscribedDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibrarySubscribedDataRepository_Factory create(
      Provider<LibrarySubscribedRemoteDataSource> remoteDataSourceProvider) {
    return new LibrarySubscribedDataRepository_Factory(remoteDataSourceProvider);
  }

  public static LibrarySubscribedDataRepository newInstance(
      LibrarySubscribedRemoteDataSource remoteDataSource) {
    return new LibrarySubscribedDataRepository(remoteDataSource);
  }
}
