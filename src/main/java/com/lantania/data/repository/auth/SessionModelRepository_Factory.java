/*
 * Provides SessionModelRepository objects built from a SessionLocalDataSource: create stores that
 * source's provider, and get resolves it before calling newInstance.
 */
package com.lantania.data.repository.auth;

import javax.inject.Provider;

public final class SessionModelRepository_Factory implements Provider {
  private final Provider<SessionLocalDataSource> localDataSourceProvider;

  private SessionModelRepository_Factory(
      Provider<SessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static SessionModelRepository_Factory create(
      Provider<SessionLocalDataSource> localDataSourceProvider) {
    return new SessionModelRepository_Factory(localDataSourceProvider);
  }

  public static SessionModelRepository newInstance(SessionLocalDataSource localDataSource) {
    return new SessionModelRepository(localDataSource);
  }

  /**
   * Because the provider is resolved inside get, each call may receive a different data source,
   * depending on how that provider scopes it.
   */
  @Override
  public SessionModelRepository get() {
    return newInstance(localDataSourceProvider.get());
  }
}
