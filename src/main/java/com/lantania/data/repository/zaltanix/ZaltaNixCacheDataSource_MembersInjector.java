/*
 * Injects a FileCache into a ZaltaNixCacheDataSource after the object is built, through the static
 * setter of the TemporaryCacheDataSource injector.
 */
package com.lantania.data.repository.zaltanix;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import dagger.MembersInjector;

/**
 * Sets only the fileCache that ZaltaNixCacheDataSource inherits from TemporaryCacheDataSource.
 */
public final class ZaltaNixCacheDataSource_MembersInjector implements MembersInjector<ZaltaNixCacheDataSource> {
  /**
   * The provider is kept rather than a FileCache itself, so the lookup is put off until
   * injectMembers runs.
   */
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public ZaltaNixCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static MembersInjector<ZaltaNixCacheDataSource> create(javax.inject.Provider<FileCache> fileCacheProvider) {
    return new ZaltaNixCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(ZaltaNixCacheDataSource instance) {
    // Because the shared static setter is used, any change to how TemporaryCacheDataSource
    // receives its FileCache also applies to this class.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
