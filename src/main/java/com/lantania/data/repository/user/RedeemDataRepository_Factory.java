package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() builds a new RedeemDataRepository from whatever the provider returns at that moment.
 */
public final class RedeemDataRepository_Factory implements c_2 {
  private final c_2 remoteDataSourceProvider;

  private RedeemDataRepository_Factory(
      c_2 remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RedeemDataRepository get() {
    // Throws ClassCastException if the provider yields anything but a RedeemRemoteDataSource.
    return newInstance((RedeemRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static RedeemDataRepository_Factory create(
      c_2 remoteDataSourceProvider) {
    return new RedeemDataRepository_Factory(remoteDataSourceProvider);
  }

  public static RedeemDataRepository newInstance(RedeemRemoteDataSource remoteDataSource) {
    return new RedeemDataRepository(remoteDataSource);
  }
}
