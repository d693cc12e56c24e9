/*
 * Creates SupportDataRepository objects backed by a SupportRemoteDataSource. The factory keeps
 * only the data-source provider, and get() resolves it at call time. It passes the result to
 * newInstance, which calls the repository constructor directly. Code that already holds a data
 * source can call the public static newInstance and skip the provider.
 */
package com.lantania.data.repository.support;

import javax.inject.Provider;

public final class SupportDataRepository_Factory implements Provider<SupportDataRepository> {
  private final Provider<SupportRemoteDataSource> remoteDataSourceProvider;

  public SupportDataRepository_Factory(
      Provider<SupportRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SupportDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SupportDataRepository_Factory create(
      Provider<SupportRemoteDataSource> remoteDataSourceProvider) {
    return new SupportDataRepository_Factory(remoteDataSourceProvider);
  }

  public static SupportDataRepository newInstance(SupportRemoteDataSource remoteDataSource) {
    return new SupportDataRepository(remoteDataSource);
  }
}
