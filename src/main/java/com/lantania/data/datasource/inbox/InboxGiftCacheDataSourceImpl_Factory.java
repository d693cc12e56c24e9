/*
 * Builds InboxGiftCacheDataSourceImpl from one LocalCache provider. create stores it, and every
 * get call fetches a cache and forwards it via newInstance to the constructor.
 */
package com.lantania.data.datasource.inbox;

import app.cache.LocalCache;

import javax.inject.Provider;

public final class InboxGiftCacheDataSourceImpl_Factory implements Provider<InboxGiftCacheDataSourceImpl> {
  private final Provider<LocalCache> fileCacheProvider;

  private InboxGiftCacheDataSourceImpl_Factory(Provider<LocalCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public InboxGiftCacheDataSourceImpl get() {
    // A new lookup happens per call; the provider's scope decides whether the cache is shared.
    return newInstance(fileCacheProvider.get());
  }

  public static InboxGiftCacheDataSourceImpl_Factory create(
      Provider<LocalCache> fileCacheProvider) {
    return new InboxGiftCacheDataSourceImpl_Factory(fileCacheProvider);
  }

  public static InboxGiftCacheDataSourceImpl newInstance(LocalCache fileCache) {
    return new InboxGiftCacheDataSourceImpl(fileCache);
  }
}
