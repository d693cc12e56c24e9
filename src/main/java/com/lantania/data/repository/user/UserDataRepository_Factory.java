/*
 * Produces UserDataRepository objects from a stored local provider and a stored remote provider.
 * Each get call asks both for a value, casts the values to UserLocalDataSource and
 * UserRemoteDataSource, and passes them to newInstance, which calls the constructor.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Provider {
  private final Provider localDataSourceProvider;

  private final Provider remoteDataSourceProvider;

  private UserDataRepository_Factory(Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance((UserLocalDataSource) localDataSourceProvider.get(),
        (UserRemoteDataSource) remoteDataSourceProvider.get());
  }

  /**
   * Arguments are local first, then remote; both are raw Provider values, so swapping them
   * compiles but fails later with a ClassCastException in get.
   */
  public static UserDataRepository_Factory create(
      Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    return new UserDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserDataRepository newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource) {
    return new UserDataRepository(localDataSource, remoteDataSource);
  }
}
