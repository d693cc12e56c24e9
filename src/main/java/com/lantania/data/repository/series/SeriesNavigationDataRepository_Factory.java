/*
 * Supplies SeriesNavigationDataRepository objects built from a local data source alone, with no
 * remote source. get() fetches the source from the stored provider, and newInstance constructs the
 * repository from it.
 */
package com.lantania.data.repository.series;

import javax.inject.Provider;

public final class SeriesNavigationDataRepository_Factory implements Provider<SeriesNavigationDataRepository> {
  private final Provider<SeriesNavigationLocalDataSource> localDataSourceProvider;

  private SeriesNavigationDataRepository_Factory(
      Provider<SeriesNavigationLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SeriesNavigationDataRepository get() {
    // The provider is asked on every call, and each call returns a separate repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static SeriesNavigationDataRepository_Factory create(
      Provider<SeriesNavigationLocalDataSource> localDataSourceProvider) {
    return new SeriesNavigationDataRepository_Factory(localDataSourceProvider);
  }

  public static SeriesNavigationDataRepository newInstance(
      SeriesNavigationLocalDataSource localDataSource) {
    return new SeriesNavigationDataRepository(localDataSource);
  }
}
