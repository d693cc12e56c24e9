/*
 * Constructs LibraryLikedEpisodeDataRepository from a liked-episode remote source. The factory
 * built by create() keeps one provider, and get() resolves it on every call and delegates
 * construction to newInstance.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryLikedEpisodeDataRepository_Factory implements Provider<LibraryLikedEpisodeDataRepository> {
  private final Provider<LibraryLikedEpisodeRemoteDataSource> remoteDataSourceProvider;

  private LibraryLikedEpisodeDataRepository_Factory(
      Provider<LibraryLikedEpisodeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LibraryLikedEpisodeDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryLikedEpisodeDataRepository_Factory create(
      Provider<LibraryLikedEpisodeRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryLikedEpisodeDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Public and static, so code holding the remote source can build the repository without a
   * factory; both paths end in the same constructor.
   */
  public static LibraryLikedEpisodeDataRepository newInstance(
      LibraryLikedEpisodeRemoteDataSource remoteDataSource) {
    return new LibraryLikedEpisodeDataRepository(remoteDataSource);
  }
}
