/*
 * Builds InboxMessageCacheDataSourceImpl from a single LocalCache provider. create stores the
 * provider, and each get call fetches a cache and passes it through newInstance to the
 * constructor.
 */
package com.lantania.data.datasource.inbox;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class InboxMessageCacheDataSourceImpl_Factory implements Provider<InboxMessageCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private InboxMessageCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public InboxMessageCacheDataSourceImpl get() {
    // The provider is consulted on every call, so whether instances share a cache depends on its
    // scope.
    return newInstance(fileCacheProvider.get());
  }

  public static InboxMessageCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new InboxMessageCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static InboxMessageCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new InboxMessageCacheDataSourceImpl(fileCache);
  }
}
