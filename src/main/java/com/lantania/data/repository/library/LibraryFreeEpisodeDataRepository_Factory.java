/*
 * Produces LibraryFreeEpisodeDataRepository over a single remote source. The static create()
 * returns a factory that keeps the provider; each get() asks it for a source and passes that
 * source to newInstance, which constructs the repository.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryFreeEpisodeDataRepository_Factory implements Provider<LibraryFreeEpisodeDataRepository> {
  private final Provider<LibraryFreeEpisodeRemoteDataSource> remoteDataSourceProvider;

  /**
   * Stored as a final field without a null check; a null provider fails only when get() calls it.
   */
  private LibraryFreeEpisodeDataRepository_Factory(
      Provider<LibraryFreeEpisodeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibraryFreeEpisodeDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryFreeEpisodeDataRepository_Factory create(
      Provider<LibraryFreeEpisodeRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryFreeEpisodeDataRepository_Factory(remoteDataSourceProvider);
  }

  public static LibraryFreeEpisodeDataRepository newInstance(
      LibraryFreeEpisodeRemoteDataSource remoteDataSource) {
    return new LibraryFreeEpisodeDataRepository(remoteDataSource);
  }
}
