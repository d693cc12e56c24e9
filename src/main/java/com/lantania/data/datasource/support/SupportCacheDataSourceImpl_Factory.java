package com.lantania.data.datasource.support;

import app.cache.LocalCache;
import sx.c_2;

/**
 * Builds a SupportCacheDataSourceImpl around the LocalCache supplied at create time.
 */
public final class SupportCacheDataSourceImpl_Factory implements c_2<SupportCacheDataSourceImpl> {
  private final c_2<LocalCache> fileCacheProvider;

  private SupportCacheDataSourceImpl_Factory(c_2<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public SupportCacheDataSourceImpl get() {
    // Each call asks the provider again and returns a new instance; nothing is kept here.
    return newInstance(fileCacheProvider.get());
  }

  public static SupportCacheDataSourceImpl_Factory create(c_2<LocalCache> fileCacheProvider) {
    return new SupportCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static SupportCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new SupportCacheDataSourceImpl(fileCache);
  }
}
