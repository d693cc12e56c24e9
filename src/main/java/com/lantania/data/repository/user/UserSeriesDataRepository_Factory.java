package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() builds a new UserSeriesDataRepository from whatever the provider returns at that
 * moment.
 */
public final class UserSeriesDataRepository_Factory implements c_2 {
  private final c_2 remoteDataSourceProvider;

  private UserSeriesDataRepository_Factory(
      c_2 remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserSeriesDataRepository get() {
    // Throws ClassCastException if the provider yields anything but a UserSeriesRemoteDataSource.
    return newInstance((UserSeriesRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static UserSeriesDataRepository_Factory create(
      c_2 remoteDataSourceProvider) {
    return new UserSeriesDataRepository_Factory(remoteDataSourceProvider);
  }

  public static UserSeriesDataRepository newInstance(UserSeriesRemoteDataSource remoteDataSource) {
    return new UserSeriesDataRepository(remoteDataSource);
  }
}
