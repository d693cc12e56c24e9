package com.lantania.data.repository.zaltanix;

import com.lantania.data.cache.file.FileCache;

import javax.inject.Provider;

/**
 * Each get() makes a new ZaltaNixCacheDataSource and asks fileCacheProvider for its FileCache
 * again rather than keeping one from construction.
 */
public final class ZaltaNixCacheDataSource_Factory implements Provider {
  private final Provider<FileCache> fileCacheProvider;

  public ZaltaNixCacheDataSource_Factory(Provider<FileCache> fileCacheProvider) {
    // Only stores the reference; a null fileCacheProvider is not caught here and fails at the
    // first get().
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public ZaltaNixCacheDataSource get() {
    return newInstance(fileCacheProvider.get());
  }

  public static ZaltaNixCacheDataSource_Factory create(Provider<FileCache> fileCacheProvider) {
    return new ZaltaNixCacheDataSource_Factory(fileCacheProvider);
  }

  public static ZaltaNixCacheDataSource newInstance(FileCache fileCache) {
    return new ZaltaNixCacheDataSource(fileCache);
  }
}
