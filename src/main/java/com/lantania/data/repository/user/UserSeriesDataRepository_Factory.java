/*
 * Produces UserSeriesDataRepository objects from one stored provider: get asks it for a value,
 * casts it to UserSeriesRemoteDataSource and passes it to newInstance, which calls the
 * constructor.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class UserSeriesDataRepository_Factory implements Provider {
  private final Provider remoteDataSourceProvider;

  private UserSeriesDataRepository_Factory(
      Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserSeriesDataRepository get() {
    // If the raw provider returns a value of another type, it fails here with a
    // ClassCastException.
    return newInstance((UserSeriesRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static UserSeriesDataRepository_Factory create(
      Provider remoteDataSourceProvider) {
    return new UserSeriesDataRepository_Factory(remoteDataSourceProvider);
  }

  public static UserSeriesDataRepository newInstance(UserSeriesRemoteDataSource remoteDataSource) {
    return new UserSeriesDataRepository(remoteDataSource);
  }
}
