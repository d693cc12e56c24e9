/*
 * Builds EventDataRepository instances for dependency injection: create() captures one provider
 * for the cache source and one for the remote source, and each get() asks both providers for a
 * value and passes the pair to newInstance, which calls the repository constructor, so each call
 * yields a new repository.
 */
package com.lantania.data.repository.event;

import javax.inject.Provider;

public final class EventDataRepository_Factory implements Provider<EventDataRepository> {
  private final Provider<EventCacheDataSource> cacheDataSourceProvider;

  private final Provider<EventRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so code outside the class can obtain a factory only through create(), and the two
   * providers are stored without any null check.
   */
  private EventDataRepository_Factory(Provider<EventCacheDataSource> cacheDataSourceProvider,
      Provider<EventRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EventDataRepository get() {
    // Java evaluates arguments left to right, so the cache provider is asked before the remote
    // one; an exception from either stops construction.
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static EventDataRepository_Factory create(
      Provider<EventCacheDataSource> cacheDataSourceProvider,
      Provider<EventRemoteDataSource> remoteDataSourceProvider) {
    return new EventDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static EventDataRepository newInstance(EventCacheDataSource cacheDataSource,
      EventRemoteDataSource remoteDataSource) {
    return new EventDataRepository(cacheDataSource, remoteDataSource);
  }
}
