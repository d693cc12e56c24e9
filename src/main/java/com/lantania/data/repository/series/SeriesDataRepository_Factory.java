/*
 * Supplies SeriesDataRepository objects through the javax.inject Provider interface. get() takes a
 * local and a remote data source from the stored providers and passes them to newInstance, which
 * produces a new repository on each call.
 */
package com.lantania.data.repository.series;

import javax.inject.Provider;

public final class SeriesDataRepository_Factory implements Provider<SeriesDataRepository> {
  private final Provider<SeriesLocalDataSource> localDataSourceProvider;

  private final Provider<SeriesRemoteDataSource> remoteDataSourceProvider;

  private SeriesDataRepository_Factory(Provider<SeriesLocalDataSource> localDataSourceProvider,
      Provider<SeriesRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SeriesDataRepository get() {
    // If either provider throws, the exception leaves get() and no repository is constructed.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Static entry point. The returned factory can be called many times, and each call builds an
   * independent repository.
   */
  public static SeriesDataRepository_Factory create(
      Provider<SeriesLocalDataSource> localDataSourceProvider,
      Provider<SeriesRemoteDataSource> remoteDataSourceProvider) {
    return new SeriesDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SeriesDataRepository newInstance(SeriesLocalDataSource localDataSource,
      SeriesRemoteDataSource remoteDataSource) {
    return new SeriesDataRepository(localDataSource, remoteDataSource);
  }
}
