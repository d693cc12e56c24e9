/*
 * Creates LibraryRecentDataRepository, which, unlike the other library factories in this package,
 * takes a local source as well as a remote one. create() stores both providers in a factory. get()
 * fetches the local source first and the remote one second, then hands them to newInstance, which
 * calls the constructor in that argument order.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryRecentDataRepository_Factory implements Provider<LibraryRecentDataRepository> {
  private final Provider<LibraryRecentLocalDataSource> localDataSourceProvider;

  private final Provider<LibraryRecentRemoteDataSource> remoteDataSourceProvider;

  private LibraryRecentDataRepository_Factory(
      Provider<LibraryRecentLocalDataSource> localDataSourceProvider,
      Provider<LibraryRecentRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibraryRecentDataRepository get() {
    // If the local provider throws, the remote provider is never asked.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LibraryRecentDataRepository_Factory create(
      Provider<LibraryRecentLocalDataSource> localDataSourceProvider,
      Provider<LibraryRecentRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryRecentDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static LibraryRecentDataRepository newInstance(LibraryRecentLocalDataSource localDataSource,
      LibraryRecentRemoteDataSource remoteDataSource) {
    return new LibraryRecentDataRepository(localDataSource, remoteDataSource);
  }
}
