package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() call builds a new UserDataRepository; nothing here keeps the result.
 */
public final class UserDataRepository_Factory implements c_2 {
  private final c_2 localDataSourceProvider;

  private final c_2 remoteDataSourceProvider;

  private UserDataRepository_Factory(c_2 localDataSourceProvider,
      c_2 remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance((UserLocalDataSource) localDataSourceProvider.get(),
        (UserRemoteDataSource) remoteDataSourceProvider.get());
  }

  /**
   * Both arguments share one type, so passing them swapped compiles. It fails only at the casts in
   * get().
   */
  public static UserDataRepository_Factory create(
      c_2 localDataSourceProvider,
      c_2 remoteDataSourceProvider) {
    return new UserDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserDataRepository newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource) {
    return new UserDataRepository(localDataSource, remoteDataSource);
  }
}
