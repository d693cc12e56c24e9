/*
 * Produces SupporterModelRepository objects from a stored remote provider and a stored cache
 * provider. Each get call asks both for a value, casts the values to the Supporter data-source
 * types and passes them to newInstance, which calls the constructor.
 */
package com.lantania.data.repository.support;

import javax.inject.Provider;

public final class SupporterModelRepository_Factory implements Provider {
  private final Provider remoteDataSourceProvider;

  private final Provider cacheDataSourceProvider;

  private SupporterModelRepository_Factory(
      Provider remoteDataSourceProvider,
      Provider cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SupporterModelRepository get() {
    // Remote is requested before cache, matching the constructor's parameter order; because the
    // providers are raw, a swapped value surfaces as a ClassCastException.
    return newInstance((SupporterRemoteDataSource) remoteDataSourceProvider.get(),
        (SupporterCacheDataSource) cacheDataSourceProvider.get());
  }

  public static SupporterModelRepository_Factory create(
      Provider remoteDataSourceProvider,
      Provider cacheDataSourceProvider) {
    return new SupporterModelRepository_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static SupporterModelRepository newInstance(SupporterRemoteDataSource remoteDataSource,
      SupporterCacheDataSource cacheDataSource) {
    return new SupporterModelRepository(remoteDataSource, cacheDataSource);
  }
}
