/*
 * Creates BrowseDataRepository instances as a javax.inject Provider; its only state is the remote
 * data-source provider, set once by create and read on each get.
 */
package com.lantania.data.repository.browse;

import javax.inject.Provider;

public final class BrowseDataRepository_Factory implements Provider {
  private final Provider<BrowseRemoteDataSource> remoteDataSourceProvider;

  private BrowseDataRepository_Factory(
      Provider<BrowseRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static BrowseDataRepository_Factory create(
      Provider<BrowseRemoteDataSource> remoteDataSourceProvider) {
    return new BrowseDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets a caller build the repository directly from an existing data source.
   */
  public static BrowseDataRepository newInstance(BrowseRemoteDataSource remoteDataSource) {
    return new BrowseDataRepository(remoteDataSource);
  }

  @Override
  public BrowseDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
