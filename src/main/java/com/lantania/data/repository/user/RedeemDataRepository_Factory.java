/*
 * Produces RedeemDataRepository objects from one stored provider: get asks it for a value, casts
 * it to RedeemRemoteDataSource and hands it to newInstance, so every get call runs the repository
 * constructor again.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class RedeemDataRepository_Factory implements Provider {
  private final Provider remoteDataSourceProvider;

  private RedeemDataRepository_Factory(
      Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RedeemDataRepository get() {
    return newInstance((RedeemRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static RedeemDataRepository_Factory create(
      Provider remoteDataSourceProvider) {
    return new RedeemDataRepository_Factory(remoteDataSourceProvider);
  }

  public static RedeemDataRepository newInstance(RedeemRemoteDataSource remoteDataSource) {
    return new RedeemDataRepository(remoteDataSource);
  }
}
