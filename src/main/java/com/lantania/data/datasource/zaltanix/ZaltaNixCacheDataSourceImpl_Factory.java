/*
 * Implements the javax.inject Provider interface for ZaltaNixCacheDataSourceImpl: create wraps a
 * LocalCache provider, get asks that provider for a cache each time it runs, and newInstance
 * passes the cache straight to the constructor.
 */
package com.lantania.data.datasource.zaltanix;

import app.cache.LocalCache;

import javax.inject.Provider;

/**
 * Builds ZaltaNixCacheDataSourceImpl from a LocalCache, keeping the provider rather than the
 * cache itself.
 */
public final class ZaltaNixCacheDataSourceImpl_Factory implements Provider<ZaltaNixCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private ZaltaNixCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public ZaltaNixCacheDataSourceImpl get() {
    // Every call constructs a fresh data source.
    return newInstance(fileCacheProvider.get());
  }

  public static ZaltaNixCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new ZaltaNixCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static ZaltaNixCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new ZaltaNixCacheDataSourceImpl(fileCache);
  }
}
