/*
 * Creates a HomeSectionTypeCacheDataSource around a FileCache. get() fetches the FileCache from
 * the stored Provider at call time and passes it to newInstance; newInstance can also be called
 * directly with a FileCache the caller already holds.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.cache.file.FileCache;

import javax.inject.Provider;

public final class HomeSectionTypeCacheDataSource_Factory implements Provider {
  private final Provider<FileCache> fileCacheProvider;

  public HomeSectionTypeCacheDataSource_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public HomeSectionTypeCacheDataSource get() {
    // Each call asks fileCacheProvider again and returns a new data source, so whether two sources
    // share one FileCache depends only on that Provider.
    return newInstance(fileCacheProvider.get());
  }

  public static HomeSectionTypeCacheDataSource_Factory create(
      Provider<FileCache> fileCacheProvider) {
    return new HomeSectionTypeCacheDataSource_Factory(fileCacheProvider);
  }

  public static HomeSectionTypeCacheDataSource newInstance(FileCache fileCache) {
    return new HomeSectionTypeCacheDataSource(fileCache);
  }
}
