/*
 * Produces AppNoticeDataRepository objects on demand: create captures a provider for the remote
 * data source, and get resolves it and passes the result into the repository constructor through
 * newInstance.
 */
package com.lantania.data.repository.app;

import javax.inject.Provider;

public final class AppNoticeDataRepository_Factory implements Provider {
  private final Provider<AppNoticeRemoteDataSource> remoteDataSourceProvider;

  private AppNoticeDataRepository_Factory(
      Provider<AppNoticeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static AppNoticeDataRepository_Factory create(
      Provider<AppNoticeRemoteDataSource> remoteDataSourceProvider) {
    return new AppNoticeDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AppNoticeDataRepository newInstance(AppNoticeRemoteDataSource remoteDataSource) {
    return new AppNoticeDataRepository(remoteDataSource);
  }

  /**
   * Nothing is cached here, so two get calls return two separate repositories.
   */
  @Override
  public AppNoticeDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
