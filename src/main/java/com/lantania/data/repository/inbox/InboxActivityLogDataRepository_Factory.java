/*
 * Produces InboxActivityLogDataRepository objects from a cache source and a remote source.
 * create() stores the two providers in a new factory. On every get() the factory pulls a cache
 * source and then a remote source and routes them through newInstance, so injected construction
 * and direct construction end in the same constructor call.
 */
package com.lantania.data.repository.inbox;

import javax.inject.Provider;

public final class InboxActivityLogDataRepository_Factory implements Provider<InboxActivityLogDataRepository> {
  private final Provider<InboxActivityLogCacheDataSource> cacheDataSourceProvider;

  private final Provider<InboxActivityLogRemoteDataSource> remoteDataSourceProvider;

  private InboxActivityLogDataRepository_Factory(
      Provider<InboxActivityLogCacheDataSource> cacheDataSourceProvider,
      Provider<InboxActivityLogRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InboxActivityLogDataRepository get() {
    // If either provider throws, the exception propagates and no repository is built; the cache
    // provider is always asked first.
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static InboxActivityLogDataRepository_Factory create(
      Provider<InboxActivityLogCacheDataSource> cacheDataSourceProvider,
      Provider<InboxActivityLogRemoteDataSource> remoteDataSourceProvider) {
    return new InboxActivityLogDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static InboxActivityLogDataRepository newInstance(
      InboxActivityLogCacheDataSource cacheDataSource,
      InboxActivityLogRemoteDataSource remoteDataSource) {
    return new InboxActivityLogDataRepository(cacheDataSource, remoteDataSource);
  }
}
