/*
 * Wraps construction of MessageTokenDataRepository behind the javax.inject Provider interface, so
 * each repository is built from a data source freshly requested from the stored provider whenever
 * one is asked for.
 */
package com.lantania.data.repository.app;

import javax.inject.Provider;

public final class MessageTokenDataRepository_Factory implements Provider {
  private final Provider<MessageTokenRemoteDataSource> remoteDataSourceProvider;

  private MessageTokenDataRepository_Factory(
      Provider<MessageTokenRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MessageTokenDataRepository_Factory create(
      Provider<MessageTokenRemoteDataSource> remoteDataSourceProvider) {
    return new MessageTokenDataRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * This static path skips the stored provider, and get delegates here, so both routes construct
   * the repository the same way.
   */
  public static MessageTokenDataRepository newInstance(
      MessageTokenRemoteDataSource remoteDataSource) {
    return new MessageTokenDataRepository(remoteDataSource);
  }

  @Override
  public MessageTokenDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
