/*
 * Supplies EarningDataRepository objects as a javax.inject.Provider. It holds two providers, one
 * for a SeriesKeyTierLocalDataSource and one for an EarningRemoteDataSource; each get call
 * resolves both and passes them to newInstance in that order, local first.
 */
package com.lantania.data.repository.ads;

import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource;

import javax.inject.Provider;

public final class EarningDataRepository_Factory implements Provider<EarningDataRepository> {
  private final Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider;

  private final Provider<EarningRemoteDataSource> remoteDataSourceProvider;

  private EarningDataRepository_Factory(
      Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider,
      Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EarningDataRepository get() {
    // The argument order matches newInstance, local source then remote, and the differing types
    // mean a swap would not compile.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Takes the providers in the same local-then-remote order the constructor stores them.
   */
  public static EarningDataRepository_Factory create(
      Provider<SeriesKeyTierLocalDataSource> localDataSourceProvider,
      Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    return new EarningDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static EarningDataRepository newInstance(SeriesKeyTierLocalDataSource localDataSource,
      EarningRemoteDataSource remoteDataSource) {
    return new EarningDataRepository(localDataSource, remoteDataSource);
  }
}
