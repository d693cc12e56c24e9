package com.lantania.data.datasource.support;

import app.cache.LocalCache;
import sx.c_2;

/**
 * Builds a SupporterCacheDataSourceImpl around the LocalCache supplied at create time.
 */
public final class SupporterCacheDataSourceImpl_Factory implements c_2<SupporterCacheDataSourceImpl> {
  private final c_2<LocalCache> fileCacheProvider;

  private SupporterCacheDataSourceImpl_Factory(c_2<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public SupporterCacheDataSourceImpl get() {
    // Each call asks the provider again and returns a new instance.
    return newInstance(fileCacheProvider.get());
  }

  public static SupporterCacheDataSourceImpl_Factory create(
      c_2<LocalCache> fileCacheProvider) {
    return new SupporterCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static SupporterCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new SupporterCacheDataSourceImpl(fileCache);
  }
}
