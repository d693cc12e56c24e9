/*
 * Supplies AppBadgeDataRepository instances through the javax.inject Provider interface, wrapping
 * a provider of the remote data source that is queried only inside get, never at creation.
 */
package com.lantania.data.repository.app;

import javax.inject.Provider;

public final class AppBadgeDataRepository_Factory implements Provider {
  private final Provider<AppBadgeRemoteDataSource> remoteDataSourceProvider;

  private AppBadgeDataRepository_Factory(
      Provider<AppBadgeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static AppBadgeDataRepository_Factory create(
      Provider<AppBadgeRemoteDataSource> remoteDataSourceProvider) {
    return new AppBadgeDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AppBadgeDataRepository newInstance(AppBadgeRemoteDataSource remoteDataSource) {
    return new AppBadgeDataRepository(remoteDataSource);
  }

  /**
   * Pulls a data source and then calls newInstance, so each call yields a distinct repository
   * object.
   */
  @Override
  public AppBadgeDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
