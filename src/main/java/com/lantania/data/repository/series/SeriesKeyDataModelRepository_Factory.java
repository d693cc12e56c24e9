/*
 * Supplies SeriesKeyDataModelRepository objects built from a local and a remote series-key data
 * source. create records both providers. get() resolves one source from each, local first, and
 * passes them to newInstance, which calls the repository constructor.
 */
package com.lantania.data.repository.series;

import javax.inject.Provider;

public final class SeriesKeyDataModelRepository_Factory implements Provider<SeriesKeyDataModelRepository> {
  private final Provider<SeriesKeyLocalDataSource> localDataSourceProvider;

  private final Provider<SeriesKeyRemoteDataSource> remoteDataSourceProvider;

  private SeriesKeyDataModelRepository_Factory(
      Provider<SeriesKeyLocalDataSource> localDataSourceProvider,
      Provider<SeriesKeyRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SeriesKeyDataModelRepository get() {
    // Nothing is cached between calls, so each get() asks both providers again and returns a new
    // repository.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SeriesKeyDataModelRepository_Factory create(
      Provider<SeriesKeyLocalDataSource> localDataSourceProvider,
      Provider<SeriesKeyRemoteDataSource> remoteDataSourceProvider) {
    return new SeriesKeyDataModelRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Makes the same constructor call that get() uses, for callers that already hold both sources.
   */
  public static SeriesKeyDataModelRepository newInstance(SeriesKeyLocalDataSource localDataSource,
      SeriesKeyRemoteDataSource remoteDataSource) {
    return new SeriesKeyDataModelRepository(localDataSource, remoteDataSource);
  }
}
