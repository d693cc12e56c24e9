/*
 * Provides HomeSectionTypeModelRepository built over a cache source and a remote source. create()
 * is the entry point and yields a factory that holds both providers. get() queries each provider
 * once per call and passes the results, in cache-then-remote order, to newInstance, which invokes
 * the repository constructor. Nothing is kept between calls except the two providers.
 */
package com.lantania.data.repository.layout;

import javax.inject.Provider;

public final class HomeSectionTypeModelRepository_Factory implements Provider<HomeSectionTypeModelRepository> {
  private final Provider<HomeSectionTypeCacheDataSource> cacheDataSourceProvider;

  private final Provider<HomeSectionTypeRemoteDataSource> remoteDataSourceProvider;

  private HomeSectionTypeModelRepository_Factory(
      Provider<HomeSectionTypeCacheDataSource> cacheDataSourceProvider,
      Provider<HomeSectionTypeRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call asks both providers again, so any reuse of sources depends on them, not on this
   * factory.
   */
  @Override
  public HomeSectionTypeModelRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static HomeSectionTypeModelRepository_Factory create(
      Provider<HomeSectionTypeCacheDataSource> cacheDataSourceProvider,
      Provider<HomeSectionTypeRemoteDataSource> remoteDataSourceProvider) {
    return new HomeSectionTypeModelRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static HomeSectionTypeModelRepository newInstance(
      HomeSectionTypeCacheDataSource cacheDataSource,
      HomeSectionTypeRemoteDataSource remoteDataSource) {
    return new HomeSectionTypeModelRepository(cacheDataSource, remoteDataSource);
  }
}
