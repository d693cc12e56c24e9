/*
 * Supplies SearchDataRepository objects built from a local and a remote data source. create keeps
 * both providers. Every get() asks each provider for a source and passes the pair to newInstance,
 * which runs the repository constructor with local first and remote second.
 */
package com.lantania.data.repository.search;

import javax.inject.Provider;

public final class SearchDataRepository_Factory implements Provider<SearchDataRepository> {
  private final Provider<SearchLocalDataSource> localDataSourceProvider;

  private final Provider<SearchRemoteDataSource> remoteDataSourceProvider;

  private SearchDataRepository_Factory(Provider<SearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchDataRepository get() {
    // The local provider runs before the remote one, and if the remote provider throws, no
    // repository is built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SearchDataRepository_Factory create(
      Provider<SearchLocalDataSource> localDataSourceProvider,
      Provider<SearchRemoteDataSource> remoteDataSourceProvider) {
    return new SearchDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The two parameters have distinct types, so swapping them would not compile.
   */
  public static SearchDataRepository newInstance(SearchLocalDataSource localDataSource,
      SearchRemoteDataSource remoteDataSource) {
    return new SearchDataRepository(localDataSource, remoteDataSource);
  }
}
