/*
 * Supplies SeriesKeyTierModelRepository objects, each built from a local and a remote tier data
 * source. The factory holds only the two providers. get() fetches a source from each, local then
 * remote, and newInstance constructs the repository from them.
 */
package com.lantania.data.repository.series;

import javax.inject.Provider;

public final class SeriesKeyTierModelRepository_Factory implements Provider<SeriesKeyTierModelRepository> {
  private final Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider;

  private final Provider<SeriesKeyTierRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so create is the only way to get an instance, and it stores the providers without
   * calling them.
   */
  private SeriesKeyTierModelRepository_Factory(
      Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider,
      Provider<SeriesKeyTierRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SeriesKeyTierModelRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SeriesKeyTierModelRepository_Factory create(
      Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider,
      Provider<SeriesKeyTierRemoteDataSource> remoteDataSourceProvider) {
    return new SeriesKeyTierModelRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Constructs the repository directly from the given sources, with no provider lookup.
   */
  public static SeriesKeyTierModelRepository newInstance(
      SeriesKeyTierLocalDataSource localDataSource,
      SeriesKeyTierRemoteDataSource remoteDataSource) {
    return new SeriesKeyTierModelRepository(localDataSource, remoteDataSource);
  }
}
