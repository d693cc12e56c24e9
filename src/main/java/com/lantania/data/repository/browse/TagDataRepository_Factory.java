/*
 * Acts as a Provider of TagDataRepository, keeping the remote data-source provider passed to
 * create and using it in get to feed newInstance.
 */
package com.lantania.data.repository.browse;

import javax.inject.Provider;

public final class TagDataRepository_Factory implements Provider {
  private final Provider<TagRemoteDataSource> remoteDataSourceProvider;

  private TagDataRepository_Factory(Provider<TagRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static TagDataRepository_Factory create(
      Provider<TagRemoteDataSource> remoteDataSourceProvider) {
    return new TagDataRepository_Factory(remoteDataSourceProvider);
  }

  public static TagDataRepository newInstance(TagRemoteDataSource remoteDataSource) {
    return new TagDataRepository(remoteDataSource);
  }

  /**
   * Each call requests a data source and wraps it in a brand-new repository.
   */
  @Override
  public TagDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
