/*
 * Supplies DownloadDataRepository instances from a single local data-source provider, which is
 * held from create onward, resolved only when get runs and then passed to newInstance.
 */
package com.lantania.data.repository.download;

import javax.inject.Provider;

public final class DownloadDataRepository_Factory implements Provider {
  private final Provider<DownloadLocalDataSource> localDataSourceProvider;

  private DownloadDataRepository_Factory(
      Provider<DownloadLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static DownloadDataRepository_Factory create(
      Provider<DownloadLocalDataSource> localDataSourceProvider) {
    return new DownloadDataRepository_Factory(localDataSourceProvider);
  }

  public static DownloadDataRepository newInstance(DownloadLocalDataSource localDataSource) {
    return new DownloadDataRepository(localDataSource);
  }

  /**
   * Every call constructs a fresh repository; no instance is kept between calls.
   */
  @Override
  public DownloadDataRepository get() {
    return newInstance(localDataSourceProvider.get());
  }
}
