/*
 * Builds LibraryCommentHistoryDataRepository from a remote source alone, with no cache or local
 * source. create() wraps the single provider, and get() resolves it and calls newInstance, the one
 * place the repository constructor is invoked.
 */
package com.lantania.data.repository.library;

import javax.inject.Provider;

public final class LibraryCommentHistoryDataRepository_Factory implements Provider<LibraryCommentHistoryDataRepository> {
  private final Provider<LibraryCommentHistoryRemoteDataSource> remoteDataSourceProvider;

  private LibraryCommentHistoryDataRepository_Factory(
      Provider<LibraryCommentHistoryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * An exception from the provider propagates out of get(), and no repository is built.
   */
  @Override
  public LibraryCommentHistoryDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LibraryCommentHistoryDataRepository_Factory create(
      Provider<LibraryCommentHistoryRemoteDataSource> remoteDataSourceProvider) {
    return new LibraryCommentHistoryDataRepository_Factory(remoteDataSourceProvider);
  }

  public static LibraryCommentHistoryDataRepository newInstance(
      LibraryCommentHistoryRemoteDataSource remoteDataSource) {
    return new LibraryCommentHistoryDataRepository(remoteDataSource);
  }
}
