/*
 * Turns a LocalCache provider into SupporterCacheDataSourceImpl instances. The provider handed to
 * create is kept; each get call resolves it and passes the cache to newInstance.
 */
package com.lantania.data.datasource.support;

import app.cache.LocalCache;
import javax.inject.Provider;

public final class SupporterCacheDataSourceImpl_Factory implements Provider<SupporterCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private SupporterCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public SupporterCacheDataSourceImpl get() {
    // A new data source is built on every call, and the factory itself holds no instance.
    return newInstance(fileCacheProvider.get());
  }

  public static SupporterCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new SupporterCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static SupporterCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new SupporterCacheDataSourceImpl(fileCache);
  }
}
