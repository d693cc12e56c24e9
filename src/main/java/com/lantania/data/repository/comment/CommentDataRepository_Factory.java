/*
 * Provides CommentDataRepository instances: create captures the remote data-source provider
 * without calling it, and every get resolves that provider and passes the result through
 * newInstance.
 */
package com.lantania.data.repository.comment;

import javax.inject.Provider;

public final class CommentDataRepository_Factory implements Provider {
  private final Provider<CommentRemoteDataSource> remoteDataSourceProvider;

  private CommentDataRepository_Factory(
      Provider<CommentRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CommentDataRepository_Factory create(
      Provider<CommentRemoteDataSource> remoteDataSourceProvider) {
    return new CommentDataRepository_Factory(remoteDataSourceProvider);
  }

  public static CommentDataRepository newInstance(CommentRemoteDataSource remoteDataSource) {
    return new CommentDataRepository(remoteDataSource);
  }

  /**
   * Two calls give two distinct repositories, since newInstance always uses new.
   */
  @Override
  public CommentDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
