/*
 * Constructs InboxMessageDataRepository on demand. The factory returned by create() holds
 * providers for the cache and remote sources. get() resolves both, cache before remote because
 * Java evaluates arguments left to right, and delegates to newInstance, which owns the single
 * constructor call.
 */
package com.lantania.data.repository.inbox;

import javax.inject.Provider;

public final class InboxMessageDataRepository_Factory implements Provider<InboxMessageDataRepository> {
  private final Provider<InboxMessageCacheDataSource> cacheDataSourceProvider;

  private final Provider<InboxMessageRemoteDataSource> remoteDataSourceProvider;

  private InboxMessageDataRepository_Factory(
      Provider<InboxMessageCacheDataSource> cacheDataSourceProvider,
      Provider<InboxMessageRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InboxMessageDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static InboxMessageDataRepository_Factory create(
      Provider<InboxMessageCacheDataSource> cacheDataSourceProvider,
      Provider<InboxMessageRemoteDataSource> remoteDataSourceProvider) {
    return new InboxMessageDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Public and static, so code that already has both sources can build the repository without a
   * factory or providers.
   */
  public static InboxMessageDataRepository newInstance(
      InboxMessageCacheDataSource cacheDataSource,
      InboxMessageRemoteDataSource remoteDataSource) {
    return new InboxMessageDataRepository(cacheDataSource, remoteDataSource);
  }
}
