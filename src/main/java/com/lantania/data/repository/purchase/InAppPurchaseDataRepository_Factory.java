/*
 * Turns a provider of InAppPurchaseRemoteDataSource into a provider of
 * InAppPurchaseDataRepository. get() resolves one source and hands it to newInstance, which
 * constructs the repository around it.
 */
package com.lantania.data.repository.purchase;

import javax.inject.Provider;

public final class InAppPurchaseDataRepository_Factory implements Provider<InAppPurchaseDataRepository> {
  private final Provider<InAppPurchaseRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private InAppPurchaseDataRepository_Factory(
      Provider<InAppPurchaseRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppPurchaseDataRepository get() {
    // Each call runs the source provider again and constructs a separate repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppPurchaseDataRepository_Factory create(
      Provider<InAppPurchaseRemoteDataSource> remoteDataSourceProvider) {
    return new InAppPurchaseDataRepository_Factory(remoteDataSourceProvider);
  }

  public static InAppPurchaseDataRepository newInstance(
      InAppPurchaseRemoteDataSource remoteDataSource) {
    return new InAppPurchaseDataRepository(remoteDataSource);
  }
}
