package com.lantania.data.repository.support;

import sx.c_2;

/**
 * Each get() call builds a new SupportModelRepository; nothing here keeps the result.
 */
public final class SupportModelRepository_Factory implements c_2 {
  private final c_2 remoteDataSourceProvider;

  private final c_2 cacheDataSourceProvider;

  private SupportModelRepository_Factory(
      c_2 remoteDataSourceProvider,
      c_2 cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SupportModelRepository get() {
    // Arguments are evaluated left to right, so the remote provider is asked before the cache one.
    // A wrong type throws ClassCastException.
    return newInstance((SupportRemoteDataSource) remoteDataSourceProvider.get(),
        (SupportCacheDataSource) cacheDataSourceProvider.get());
  }

  public static SupportModelRepository_Factory create(
      c_2 remoteDataSourceProvider,
      c_2 cacheDataSourceProvider) {
    return new SupportModelRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static SupportModelRepository newInstance(SupportRemoteDataSource remoteDataSource,
      SupportCacheDataSource cacheDataSource) {
    return new SupportModelRepository(remoteDataSource, cacheDataSource);
  }
}
