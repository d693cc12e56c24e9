package com.lantania.data.repository.layout;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import ho.a_2;

/**
 * This injector sets only the fileCache inherited from TemporaryCacheDataSource.
 */
public final class MenuCacheDataSource_MembersInjector implements a_2<MenuCacheDataSource> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public MenuCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static a_2<MenuCacheDataSource> create(xo.a_2<FileCache> fileCacheProvider) {
    return new MenuCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(MenuCacheDataSource instance) {
    // Delegates to the shared setter, so every cache data source gets its field set the same way.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
