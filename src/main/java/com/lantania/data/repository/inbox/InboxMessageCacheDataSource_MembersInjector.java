/*
 * Gives an InboxMessageCacheDataSource its FileCache by handing it to the shared
 * TemporaryCacheDataSource_MembersInjector.injectFileCache, which sets the field on the base type.
 */
package com.lantania.data.repository.inbox;

import com.lantania.data.cache.TemporaryCacheDataSource_MembersInjector;
import com.lantania.data.cache.file.FileCache;

import dagger.MembersInjector;

public final class InboxMessageCacheDataSource_MembersInjector implements MembersInjector<InboxMessageCacheDataSource> {
  private final javax.inject.Provider<FileCache> fileCacheProvider;

  public InboxMessageCacheDataSource_MembersInjector(javax.inject.Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  public static MembersInjector<InboxMessageCacheDataSource> create(javax.inject.Provider<FileCache> fileCacheProvider) {
    return new InboxMessageCacheDataSource_MembersInjector(fileCacheProvider);
  }

  @Override
  public void injectMembers(InboxMessageCacheDataSource instance) {
    // The provider is called once per injected object, and nothing else on the message cache is
    // set here.
    TemporaryCacheDataSource_MembersInjector.injectFileCache(instance, fileCacheProvider.get());
  }
}
