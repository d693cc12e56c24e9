package com.lantania.data.repository.layout;

import com.lantania.data.cache.file.FileCache;

import ko.a_2;

/**
 * Each get() returns a new MenuCacheDataSource. The FileCache comes from fileCacheProvider on
 * every call, not at construction.
 */
public final class MenuCacheDataSource_Factory implements a_2 {
  private final a_2<FileCache> fileCacheProvider;

  public MenuCacheDataSource_Factory(a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public MenuCacheDataSource get() {
    return newInstance(fileCacheProvider.get());
  }

  public static MenuCacheDataSource_Factory create(a_2<FileCache> fileCacheProvider) {
    return new MenuCacheDataSource_Factory(fileCacheProvider);
  }

  public static MenuCacheDataSource newInstance(FileCache fileCache) {
    return new MenuCacheDataSource(fileCache);
  }
}
