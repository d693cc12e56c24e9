/*
 * Supplies GenreDataRepository objects that pair a local source with a remote source. The static
 * create() wraps two providers in a factory, get() draws one value from each, local first, and
 * newInstance() passes them to the repository constructor in that same order.
 */
package com.lantania.data.repository.genre;

import javax.inject.Provider;

public final class GenreDataRepository_Factory implements Provider<GenreDataRepository> {
  private final Provider<GenreLocalDataSource> localDataSourceProvider;

  private final Provider<GenreRemoteDataSource> remoteDataSourceProvider;

  private GenreDataRepository_Factory(Provider<GenreLocalDataSource> localDataSourceProvider,
      Provider<GenreRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GenreDataRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static GenreDataRepository_Factory create(
      Provider<GenreLocalDataSource> localDataSourceProvider,
      Provider<GenreRemoteDataSource> remoteDataSourceProvider) {
    return new GenreDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Callers that already hold both sources can use this directly; it skips the providers entirely.
   */
  public static GenreDataRepository newInstance(GenreLocalDataSource localDataSource,
      GenreRemoteDataSource remoteDataSource) {
    return new GenreDataRepository(localDataSource, remoteDataSource);
  }
}
