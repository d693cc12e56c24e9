/*
 * Builds AnalyticsDataRepository objects on request through the javax.inject Provider interface:
 * create stores a provider of the remote data source, and get pulls one from it and hands it to
 * newInstance.
 */
package com.lantania.data.repository.analytics;

import javax.inject.Provider;

public final class AnalyticsDataRepository_Factory implements Provider {
  private final Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider;

  private AnalyticsDataRepository_Factory(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static AnalyticsDataRepository_Factory create(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    return new AnalyticsDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AnalyticsDataRepository newInstance(AnalyticsRemoteDataSource remoteDataSource) {
    return new AnalyticsDataRepository(remoteDataSource);
  }

  /**
   * Every call constructs a new repository; whether the data source is shared depends on the
   * stored provider.
   */
  @Override
  public AnalyticsDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
