/*
 * Builds InboxActivityLogCacheDataSourceImpl from a single LocalCache provider. create stores the
 * provider, and each get call fetches a cache and passes it through newInstance to the
 * constructor.
 */
package com.lantania.data.datasource.inbox;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class InboxActivityLogCacheDataSourceImpl_Factory implements Provider<InboxActivityLogCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private InboxActivityLogCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public InboxActivityLogCacheDataSourceImpl get() {
    // The provider is queried on every call, so sharing of the cache depends on its scope.
    return newInstance(fileCacheProvider.get());
  }

  public static InboxActivityLogCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new InboxActivityLogCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static InboxActivityLogCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new InboxActivityLogCacheDataSourceImpl(fileCache);
  }
}
