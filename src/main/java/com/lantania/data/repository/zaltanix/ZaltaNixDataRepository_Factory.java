/*
 * The factory can be reached only through create(), which stores one provider for the cache source
 * and one for the remote source. get() resolves the cache provider before the remote one and
 * forwards both to newInstance, which holds the only constructor call, so injected construction
 * and direct construction follow the same path.
 */
package com.lantania.data.repository.zaltanix;

import javax.inject.Provider;

/**
 * Supplies ZaltaNixDataRepository from a cache source and a remote source. Every get() yields a
 * newly constructed repository.
 */
public final class ZaltaNixDataRepository_Factory implements Provider<ZaltaNixDataRepository> {
  private final Provider<ZaltaNixCacheDataSource> cacheDataSourceProvider;

  private final Provider<ZaltaNixRemoteDataSource> remoteDataSourceProvider;

  /**
   * Neither provider is checked for null here; a null shows up only as a NullPointerException
   * inside get().
   */
  private ZaltaNixDataRepository_Factory(
      Provider<ZaltaNixCacheDataSource> cacheDataSourceProvider,
      Provider<ZaltaNixRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ZaltaNixDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ZaltaNixDataRepository_Factory create(
      Provider<ZaltaNixCacheDataSource> cacheDataSourceProvider,
      Provider<ZaltaNixRemoteDataSource> remoteDataSourceProvider) {
    return new ZaltaNixDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static ZaltaNixDataRepository newInstance(ZaltaNixCacheDataSource cacheDataSource,
      ZaltaNixRemoteDataSource remoteDataSource) {
    return new ZaltaNixDataRepository(cacheDataSource, remoteDataSource);
  }
}
