package com.lantania.data.repository.zaltanix;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import ho.a_2;

/**
 * Sets only the fileCache that ZaltaNixCacheDataSource inherits from TemporaryCacheDataSource.
 */
public final class ZaltaNixCacheDataSource_MembersInjector implements a_2<ZaltaNixCacheDataSource> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public ZaltaNixCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static a_2<ZaltaNixCacheDataSource> create(xo.a_2<FileCache> fileCacheProvider) {
    return new ZaltaNixCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(ZaltaNixCacheDataSource instance) {
    // Reuses the shared static setter, fetching a FileCache on every injection.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
