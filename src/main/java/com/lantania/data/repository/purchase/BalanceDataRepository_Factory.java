/*
 * Supplies BalanceDataRepository objects, each wrapping one remote data source that get() takes
 * from the stored provider and passes to the repository constructor through newInstance.
 */
package com.lantania.data.repository.purchase;

import javax.inject.Provider;

public final class BalanceDataRepository_Factory implements Provider<BalanceDataRepository> {
  private final Provider<BalanceRemoteDataSource> remoteDataSourceProvider;

  private BalanceDataRepository_Factory(
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BalanceDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * create does not check its argument, so a null provider only shows up as an exception on the
   * first get() call.
   */
  public static BalanceDataRepository_Factory create(
      Provider<BalanceRemoteDataSource> remoteDataSourceProvider) {
    return new BalanceDataRepository_Factory(remoteDataSourceProvider);
  }

  public static BalanceDataRepository newInstance(BalanceRemoteDataSource remoteDataSource) {
    return new BalanceDataRepository(remoteDataSource);
  }
}
