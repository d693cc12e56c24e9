/*
 * Supplies EpisodeDataRepository objects, each combining one local and one remote data source. The
 * factory only stores the two providers. The sources are fetched each time get() runs and passed
 * to newInstance, which constructs the repository.
 */
package com.lantania.data.repository.series;

import javax.inject.Provider;

public final class EpisodeDataRepository_Factory implements Provider<EpisodeDataRepository> {
  private final Provider<EpisodeLocalDataSource> localDataSourceProvider;

  private final Provider<EpisodeRemoteDataSource> remoteDataSourceProvider;

  /**
   * Reached only through create, and it stores both providers unchanged without calling either.
   */
  private EpisodeDataRepository_Factory(Provider<EpisodeLocalDataSource> localDataSourceProvider,
      Provider<EpisodeRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EpisodeDataRepository get() {
    // The local source is resolved before the remote one because Java evaluates call arguments
    // left to right.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static EpisodeDataRepository_Factory create(
      Provider<EpisodeLocalDataSource> localDataSourceProvider,
      Provider<EpisodeRemoteDataSource> remoteDataSourceProvider) {
    return new EpisodeDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static EpisodeDataRepository newInstance(EpisodeLocalDataSource localDataSource,
      EpisodeRemoteDataSource remoteDataSource) {
    return new EpisodeDataRepository(localDataSource, remoteDataSource);
  }
}
