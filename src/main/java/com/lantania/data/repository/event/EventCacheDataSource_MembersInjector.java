/*
 * Sets the fileCache of an EventCacheDataSource after it is built. It passes the object to the
 * static TemporaryCacheDataSource_MembersInjector.injectFileCache and adds no fields of its own.
 */
package com.lantania.data.repository.event;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import dagger.MembersInjector;

public final class EventCacheDataSource_MembersInjector implements MembersInjector<EventCacheDataSource> {
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public EventCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static MembersInjector<EventCacheDataSource> create(javax.inject.Provider<FileCache> fileCacheProvider) {
    return new EventCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(EventCacheDataSource instance) {
    // Each injection asks the provider for a FileCache again, and the passed instance must already
    // exist.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
