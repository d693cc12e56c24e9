/*
 * Produces TransactionDataRepository objects from one stored provider: get asks it for a value,
 * casts it to TransactionRemoteDataSource and passes it to newInstance, which calls the
 * constructor.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class TransactionDataRepository_Factory implements Provider {
  private final Provider remoteDataSourceProvider;

  private TransactionDataRepository_Factory(
      Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TransactionDataRepository get() {
    // Each call queries the provider anew and constructs a fresh repository.
    return newInstance((TransactionRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static TransactionDataRepository_Factory create(
      Provider remoteDataSourceProvider) {
    return new TransactionDataRepository_Factory(remoteDataSourceProvider);
  }

  public static TransactionDataRepository newInstance(
      TransactionRemoteDataSource remoteDataSource) {
    return new TransactionDataRepository(remoteDataSource);
  }
}
