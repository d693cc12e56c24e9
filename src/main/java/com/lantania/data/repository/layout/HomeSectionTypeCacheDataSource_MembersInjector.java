package com.lantania.data.repository.layout;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import ho.a_2;

/**
 * Sets only the fileCache that HomeSectionTypeCacheDataSource inherits from
 * TemporaryCacheDataSource.
 */
public final class HomeSectionTypeCacheDataSource_MembersInjector implements a_2<HomeSectionTypeCacheDataSource> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public HomeSectionTypeCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static a_2<HomeSectionTypeCacheDataSource> create(xo.a_2<FileCache> fileCacheProvider) {
    return new HomeSectionTypeCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(HomeSectionTypeCacheDataSource instance) {
    // A FileCache is fetched each time and written through the shared TemporaryCacheDataSource
    // injector.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
