/*
 * Supplies InboxMessageCacheDataSource objects backed by a FileCache. The constructor or create
 * stores a FileCache provider, and get resolves it and constructs the data source through
 * newInstance.
 */
package com.lantania.data.repository.inbox;

import com.lantania.data.cache.file.FileCache;

import javax.inject.Provider;

public final class InboxMessageCacheDataSource_Factory implements Provider {
  private final Provider<FileCache> fileCacheProvider;

  public InboxMessageCacheDataSource_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static InboxMessageCacheDataSource_Factory create(Provider<FileCache> fileCacheProvider) {
    return new InboxMessageCacheDataSource_Factory(fileCacheProvider);
  }

  public static InboxMessageCacheDataSource newInstance(FileCache fileCache) {
    return new InboxMessageCacheDataSource(fileCache);
  }

  @Override
  public InboxMessageCacheDataSource get() {
    // A new data source is built on each call, and it receives whatever FileCache the provider
    // returns.
    return newInstance(fileCacheProvider.get());
  }
}
