/*
 * Builds EventCacheDataSourceImpl from a single LocalCache provider. create stores the provider,
 * and each get call fetches a LocalCache and passes it to newInstance, which calls the
 * constructor.
 */
package com.lantania.data.datasource.event;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class EventCacheDataSourceImpl_Factory implements Provider<EventCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private EventCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public EventCacheDataSourceImpl get() {
    // The cache is fetched again on every call; whether it is shared depends on the provider's
    // scope.
    return newInstance(fileCacheProvider.get());
  }

  public static EventCacheDataSourceImpl_Factory create(Provider<LocalCache> fileCacheProvider) {
    return new EventCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static EventCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new EventCacheDataSourceImpl(fileCache);
  }
}
