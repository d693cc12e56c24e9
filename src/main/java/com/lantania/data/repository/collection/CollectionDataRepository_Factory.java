/*
 * Builds CollectionDataRepository objects through the javax.inject Provider contract; because the
 * constructor is private, a factory holding the remote data-source provider can only be made via
 * create.
 */
package com.lantania.data.repository.collection;

import javax.inject.Provider;

public final class CollectionDataRepository_Factory implements Provider {
  private final Provider<CollectionRemoteDataSource> remoteDataSourceProvider;

  private CollectionDataRepository_Factory(
      Provider<CollectionRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CollectionDataRepository_Factory create(
      Provider<CollectionRemoteDataSource> remoteDataSourceProvider) {
    return new CollectionDataRepository_Factory(remoteDataSourceProvider);
  }

  public static CollectionDataRepository newInstance(
      CollectionRemoteDataSource remoteDataSource) {
    return new CollectionDataRepository(remoteDataSource);
  }

  /**
   * Resolves the provider and then delegates to newInstance, so the construction logic lives in
   * one place.
   */
  @Override
  public CollectionDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
