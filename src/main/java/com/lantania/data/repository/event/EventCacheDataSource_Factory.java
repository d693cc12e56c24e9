/*
 * Supplies EventCacheDataSource objects backed by a FileCache. The constructor or create stores a
 * FileCache provider, and each get call resolves it and passes the cache to newInstance.
 */
package com.lantania.data.repository.event;

import com.lantania.data.cache.file.FileCache;

import javax.inject.Provider;

public final class EventCacheDataSource_Factory implements Provider {
  private final Provider<FileCache> fileCacheProvider;

  public EventCacheDataSource_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static EventCacheDataSource_Factory create(Provider<FileCache> fileCacheProvider) {
    return new EventCacheDataSource_Factory(fileCacheProvider);
  }

  public static EventCacheDataSource newInstance(FileCache fileCache) {
    return new EventCacheDataSource(fileCache);
  }

  @Override
  public EventCacheDataSource get() {
    // A new EventCacheDataSource is built per call, but it receives whatever FileCache the
    // provider returns, which may be shared.
    return newInstance(fileCacheProvider.get());
  }
}
