package com.lantania.data.repository.event;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import ho.a_2;

/**
 * This injector sets only the fileCache inherited from TemporaryCacheDataSource.
 */
public final class EventCacheDataSource_MembersInjector implements a_2<EventCacheDataSource> {
  private final xo.a_2<FileCache> fileCacheProvider;

  public EventCacheDataSource_MembersInjector(xo.a_2<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static a_2<EventCacheDataSource> create(xo.a_2<FileCache> fileCacheProvider) {
    return new EventCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(EventCacheDataSource instance) {
    // Delegates to the shared injector so the field is set the same way as for other cache data
    // sources.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
