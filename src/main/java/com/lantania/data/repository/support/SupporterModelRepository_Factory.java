package com.lantania.data.repository.support;

import sx.c_2;

/**
 * Each get() call builds a new SupporterModelRepository; nothing here keeps the result.
 */
public final class SupporterModelRepository_Factory implements c_2 {
  private final c_2 remoteDataSourceProvider;

  private final c_2 cacheDataSourceProvider;

  private SupporterModelRepository_Factory(
      c_2 remoteDataSourceProvider,
      c_2 cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SupporterModelRepository get() {
    // Arguments are evaluated left to right, so the remote provider is asked before the cache one.
    // A wrong type throws ClassCastException.
    return newInstance((SupporterRemoteDataSource) remoteDataSourceProvider.get(),
        (SupporterCacheDataSource) cacheDataSourceProvider.get());
  }

  public static SupporterModelRepository_Factory create(
      c_2 remoteDataSourceProvider,
      c_2 cacheDataSourceProvider) {
    return new SupporterModelRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static SupporterModelRepository newInstance(SupporterRemoteDataSource remoteDataSource,
      SupporterCacheDataSource cacheDataSource) {
    return new SupporterModelRepository(remoteDataSource, cacheDataSource);
  }
}
