/*
 * Builds WelnoVelDataRepository objects from a remote data source, placing the chain create, then
 * get(), then newInstance behind the javax.inject Provider interface.
 */
package com.lantania.data.repository.marketing;

import javax.inject.Provider;

/**
 * Supplies WelnoVelDataRepository. Every get() builds a new instance, so any sharing of one
 * repository must happen outside this class.
 */
public final class WelnoVelDataRepository_Factory implements Provider<WelnoVelDataRepository> {
  private final Provider<WelnoVelRemoteDataSource> remoteDataSourceProvider;

  private WelnoVelDataRepository_Factory(
      Provider<WelnoVelRemoteDataSource> remoteDataSourceProvider) {
    // The provider is stored as given and is not called until get() runs, so building the factory
    // creates no source.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WelnoVelDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static WelnoVelDataRepository_Factory create(
      Provider<WelnoVelRemoteDataSource> remoteDataSourceProvider) {
    return new WelnoVelDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Can be called directly when a source is already at hand, which bypasses the provider.
   */
  public static WelnoVelDataRepository newInstance(
      WelnoVelRemoteDataSource remoteDataSource) {
    return new WelnoVelDataRepository(remoteDataSource);
  }
}
