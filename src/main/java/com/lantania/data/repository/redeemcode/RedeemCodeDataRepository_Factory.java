/*
 * Supplies RedeemCodeDataRepository objects from a remote data source. create wraps the source
 * provider, and get() fetches a source and passes it to newInstance, which returns a newly
 * constructed repository.
 */
package com.lantania.data.repository.redeemcode;

import javax.inject.Provider;

public final class RedeemCodeDataRepository_Factory implements Provider<RedeemCodeDataRepository> {
  private final Provider<RedeemCodeRemoteDataSource> remoteDataSourceProvider;

  private RedeemCodeDataRepository_Factory(
      Provider<RedeemCodeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RedeemCodeDataRepository get() {
    // If the source provider throws, the exception leaves get() and no repository is built.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RedeemCodeDataRepository_Factory create(
      Provider<RedeemCodeRemoteDataSource> remoteDataSourceProvider) {
    return new RedeemCodeDataRepository_Factory(remoteDataSourceProvider);
  }

  public static RedeemCodeDataRepository newInstance(RedeemCodeRemoteDataSource remoteDataSource) {
    return new RedeemCodeDataRepository(remoteDataSource);
  }
}
