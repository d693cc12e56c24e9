/*
 * Creates a MenuCacheDataSource around a FileCache. get() fetches the FileCache from the stored
 * Provider each time and forwards it to newInstance, which wraps it in a new data source.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.cache.file.FileCache;

import javax.inject.Provider;

public final class MenuCacheDataSource_Factory implements Provider {
  private final Provider<FileCache> fileCacheProvider;

  public MenuCacheDataSource_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public MenuCacheDataSource get() {
    // A Provider that returns the same FileCache every time lets several data sources share one
    // cache; otherwise each gets its own.
    return newInstance(fileCacheProvider.get());
  }

  public static MenuCacheDataSource_Factory create(Provider<FileCache> fileCacheProvider) {
    return new MenuCacheDataSource_Factory(fileCacheProvider);
  }

  public static MenuCacheDataSource newInstance(FileCache fileCache) {
    return new MenuCacheDataSource(fileCache);
  }
}
