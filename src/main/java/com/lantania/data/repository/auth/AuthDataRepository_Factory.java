/*
 * Serves AuthDataRepository instances: the factory keeps a provider of the remote data source and
 * resolves it only when get runs, then builds the repository via newInstance.
 */
package com.lantania.data.repository.auth;

import javax.inject.Provider;

public final class AuthDataRepository_Factory implements Provider {
  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  private AuthDataRepository_Factory(Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static AuthDataRepository_Factory create(
      Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    return new AuthDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AuthDataRepository newInstance(AuthRemoteDataSource remoteDataSource) {
    return new AuthDataRepository(remoteDataSource);
  }

  /**
   * Returns a new repository on every call, never a cached one.
   */
  @Override
  public AuthDataRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
