package com.lantania.data.repository.layout;

import com.lantania.data.cache.file.FileCache;

import ko.a_2;

/**
 * Each get() creates a separate HomeSectionTypeCacheDataSource. The FileCache is requested from
 * fileCacheProvider on every call, not stored by the factory.
 */
public final class HomeSectionTypeCacheDataSource_Factory implements a_2 {
  private final a_2<FileCache> fileCacheProvider;

  public HomeSectionTypeCacheDataSource_Factory(a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public HomeSectionTypeCacheDataSource get() {
    return newInstance(fileCacheProvider.get());
  }

  public static HomeSectionTypeCacheDataSource_Factory create(
      a_2<FileCache> fileCacheProvider) {
    return new HomeSectionTypeCacheDataSource_Factory(fileCacheProvider);
  }

  public static HomeSectionTypeCacheDataSource newInstance(FileCache fileCache) {
    return new HomeSectionTypeCacheDataSource(fileCache);
  }
}
