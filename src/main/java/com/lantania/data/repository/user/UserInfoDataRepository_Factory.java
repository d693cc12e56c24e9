package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() call builds a new UserInfoDataRepository from the same two source types as
 * UserDataRepository.
 */
public final class UserInfoDataRepository_Factory implements c_2 {
  private final c_2 localDataSourceProvider;

  private final c_2 remoteDataSourceProvider;

  private UserInfoDataRepository_Factory(c_2 localDataSourceProvider,
      c_2 remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoDataRepository get() {
    // Local is resolved before remote. Swapped providers still compile and surface here as
    // ClassCastException.
    return newInstance((UserLocalDataSource) localDataSourceProvider.get(),
        (UserRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static UserInfoDataRepository_Factory create(
      c_2 localDataSourceProvider,
      c_2 remoteDataSourceProvider) {
    return new UserInfoDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserInfoDataRepository newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource) {
    return new UserInfoDataRepository(localDataSource, remoteDataSource);
  }
}
