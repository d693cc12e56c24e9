/*
 * Produces SupportModelRepository objects from two stored providers: create records a remote and a
 * cache supplier, and each get call asks both for a value, casts them to SupportRemoteDataSource
 * and SupportCacheDataSource, and passes them to newInstance, which runs the constructor.
 */
package com.lantania.data.repository.support;

import javax.inject.Provider;

public final class SupportModelRepository_Factory implements Provider {
  private final Provider remoteDataSourceProvider;

  private final Provider cacheDataSourceProvider;

  private SupportModelRepository_Factory(
      Provider remoteDataSourceProvider,
      Provider cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SupportModelRepository get() {
    // The providers are raw, so a value of the wrong type is caught only here, as a
    // ClassCastException.
    return newInstance((SupportRemoteDataSource) remoteDataSourceProvider.get(),
        (SupportCacheDataSource) cacheDataSourceProvider.get());
  }

  public static SupportModelRepository_Factory create(
      Provider remoteDataSourceProvider,
      Provider cacheDataSourceProvider) {
    return new SupportModelRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static SupportModelRepository newInstance(SupportRemoteDataSource remoteDataSource,
      SupportCacheDataSource cacheDataSource) {
    return new SupportModelRepository(remoteDataSource, cacheDataSource);
  }
}
