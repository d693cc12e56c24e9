/*
 * Wires InboxGiftDataRepository to its cache and remote data sources: a factory made by create()
 * keeps the two providers, and get() fetches one source from each and constructs a new repository
 * through newInstance.
 */
package com.lantania.data.repository.inbox;

import javax.inject.Provider;

public final class InboxGiftDataRepository_Factory implements Provider<InboxGiftDataRepository> {
  private final Provider<InboxGiftCacheDataSource> cacheDataSourceProvider;

  private final Provider<InboxGiftRemoteDataSource> remoteDataSourceProvider;

  /**
   * No null check is made here; a null provider surfaces only as a NullPointerException when get()
   * dereferences it.
   */
  private InboxGiftDataRepository_Factory(
      Provider<InboxGiftCacheDataSource> cacheDataSourceProvider,
      Provider<InboxGiftRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InboxGiftDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static InboxGiftDataRepository_Factory create(
      Provider<InboxGiftCacheDataSource> cacheDataSourceProvider,
      Provider<InboxGiftRemoteDataSource> remoteDataSourceProvider) {
    return new InboxGiftDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Follows the same constructor path as get(), for callers that already hold both sources.
   */
  public static InboxGiftDataRepository newInstance(InboxGiftCacheDataSource cacheDataSource,
      InboxGiftRemoteDataSource remoteDataSource) {
    return new InboxGiftDataRepository(cacheDataSource, remoteDataSource);
  }
}
