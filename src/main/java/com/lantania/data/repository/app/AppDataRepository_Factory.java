/*
 * Acts as a Provider of AppDataRepository: the private constructor forces callers through create,
 * which keeps the data-source provider, and get combines that provider with newInstance.
 */
package com.lantania.data.repository.app;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Provider {
  private final Provider<AppRemoteDataSource> remoteDataSourceProvider;

  private AppDataRepository_Factory(Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static AppDataRepository_Factory create(
      Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    return new AppDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Also usable directly when a data source is already at hand, bypassing any provider.
   */
  public static AppDataRepository newInstance(AppRemoteDataSource remoteDataSource) {
    return new AppDataRepository(remoteDataSource);
  }

  @Override
  public AppDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
