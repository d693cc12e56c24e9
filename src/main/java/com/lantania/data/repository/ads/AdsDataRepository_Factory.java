/*
 * Provides AdsDataRepository objects, each built by newInstance from the AdsRemoteDataSource that
 * the stored provider yields on that get call.
 */
package com.lantania.data.repository.ads;

import javax.inject.Provider;

public final class AdsDataRepository_Factory implements Provider<AdsDataRepository> {
  /**
   * Held as a provider so the data source is not resolved until get runs.
   */
  private final Provider<AdsRemoteDataSource> remoteDataSourceProvider;

  private AdsDataRepository_Factory(Provider<AdsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AdsDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AdsDataRepository_Factory create(
      Provider<AdsRemoteDataSource> remoteDataSourceProvider) {
    return new AdsDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AdsDataRepository newInstance(AdsRemoteDataSource remoteDataSource) {
    return new AdsDataRepository(remoteDataSource);
  }
}
