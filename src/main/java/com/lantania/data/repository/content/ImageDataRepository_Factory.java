/*
 * Provides ImageDataRepository objects built from two dependencies, a local and a remote data
 * source; create stores a provider for each, and get resolves both before calling newInstance.
 */
package com.lantania.data.repository.content;

import javax.inject.Provider;

public final class ImageDataRepository_Factory implements Provider {
  private final Provider<ImageLocalDataSource> localDataSourceProvider;

  private final Provider<ImageRemoteDataSource> remoteDataSourceProvider;

  private ImageDataRepository_Factory(Provider<ImageLocalDataSource> localDataSourceProvider,
      Provider<ImageRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static ImageDataRepository_Factory create(
      Provider<ImageLocalDataSource> localDataSourceProvider,
      Provider<ImageRemoteDataSource> remoteDataSourceProvider) {
    return new ImageDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * The argument order must match the repository constructor: local first, then remote.
   */
  public static ImageDataRepository newInstance(ImageLocalDataSource localDataSource,
      ImageRemoteDataSource remoteDataSource) {
    return new ImageDataRepository(localDataSource, remoteDataSource);
  }

  /**
   * Java evaluates arguments left to right, so the local provider is queried before the remote one
   * on every call.
   */
  @Override
  public ImageDataRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
