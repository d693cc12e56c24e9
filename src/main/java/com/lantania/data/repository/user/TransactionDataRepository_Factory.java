package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() builds a new TransactionDataRepository from whatever the provider returns at that
 * moment.
 */
public final class TransactionDataRepository_Factory implements c_2 {
  private final c_2 remoteDataSourceProvider;

  private TransactionDataRepository_Factory(
      c_2 remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TransactionDataRepository get() {
    // Throws ClassCastException if the provider yields anything but a TransactionRemoteDataSource.
    return newInstance((TransactionRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static TransactionDataRepository_Factory create(
      c_2 remoteDataSourceProvider) {
    return new TransactionDataRepository_Factory(remoteDataSourceProvider);
  }

  public static TransactionDataRepository newInstance(
      TransactionRemoteDataSource remoteDataSource) {
    return new TransactionDataRepository(remoteDataSource);
  }
}
