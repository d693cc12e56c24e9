/*
 * Builds SupportCacheDataSourceImpl objects from a LocalCache provider. create wraps the provider
 * once; each get call asks it for a cache and passes that cache to newInstance, which calls the
 * constructor.
 */
package com.lantania.data.datasource.support;

import app.cache.LocalCache;
import javax.inject.Provider;

public final class SupportCacheDataSourceImpl_Factory implements Provider<SupportCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private SupportCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public SupportCacheDataSourceImpl get() {
    return newInstance(fileCacheProvider.get());
  }

  public static SupportCacheDataSourceImpl_Factory create(Provider<LocalCache> fileCacheProvider) {
    return new SupportCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static SupportCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new SupportCacheDataSourceImpl(fileCache);
  }
}
