/*
 * Supplies the FileCache field of a MenuCacheDataSource through
 * TemporaryCacheDataSource_MembersInjector.injectFileCache, the same static setter the other cache
 * sources use.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import dagger.MembersInjector;

public final class MenuCacheDataSource_MembersInjector implements MembersInjector<MenuCacheDataSource> {
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public MenuCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static MembersInjector<MenuCacheDataSource> create(javax.inject.Provider<FileCache> fileCacheProvider) {
    return new MenuCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(MenuCacheDataSource instance) {
    // The value comes from the provider on each call, which assumes the menu cache object has
    // already been built.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
