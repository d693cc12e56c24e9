/*
 * Builds MenuCacheDataSourceImpl instances for callers of the javax.inject Provider interface: get
 * takes a LocalCache from the stored provider, and newInstance passes it to the constructor.
 */
package com.lantania.data.datasource.layout;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class MenuCacheDataSourceImpl_Factory implements Provider<MenuCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private MenuCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public MenuCacheDataSourceImpl get() {
    // Nothing is cached here; every call constructs another instance.
    return newInstance(fileCacheProvider.get());
  }

  public static MenuCacheDataSourceImpl_Factory create(Provider<LocalCache> fileCacheProvider) {
    return new MenuCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static MenuCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new MenuCacheDataSourceImpl(fileCache);
  }
}
