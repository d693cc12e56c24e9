package com.lantania.data.repository.inbox;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import ho.a_2;

/**
 * Sets only the fileCache that InboxMessageCacheDataSource inherits from TemporaryCacheDataSource.
 */
public final class InboxMessageCacheDataSource_MembersInjector implements a_2<InboxMessageCacheDataSource> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public InboxMessageCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static a_2<InboxMessageCacheDataSource> create(xo.a_2<FileCache> fileCacheProvider) {
    return new InboxMessageCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(InboxMessageCacheDataSource instance) {
    // A FileCache is fetched per injection and passed to the shared injector's static setter.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
