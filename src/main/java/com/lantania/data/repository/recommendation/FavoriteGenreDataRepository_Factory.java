/*
 * Supplies FavoriteGenreDataRepository objects through the javax.inject Provider interface, each
 * built around one remote data source. The source is looked up lazily: the stored provider is
 * called inside get(), not when create builds the factory.
 */
package com.lantania.data.repository.recommendation;

import javax.inject.Provider;

public final class FavoriteGenreDataRepository_Factory implements Provider<FavoriteGenreDataRepository> {
  private final Provider<FavoriteGenreRemoteDataSource> remoteDataSourceProvider;

  private FavoriteGenreDataRepository_Factory(
      Provider<FavoriteGenreRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FavoriteGenreDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FavoriteGenreDataRepository_Factory create(
      Provider<FavoriteGenreRemoteDataSource> remoteDataSourceProvider) {
    return new FavoriteGenreDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Both get() and callers that already hold a source use this, so the repository is constructed
   * the same way on either path.
   */
  public static FavoriteGenreDataRepository newInstance(
      FavoriteGenreRemoteDataSource remoteDataSource) {
    return new FavoriteGenreDataRepository(remoteDataSource);
  }
}
