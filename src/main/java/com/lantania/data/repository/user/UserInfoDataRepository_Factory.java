/*
 * Produces UserInfoDataRepository objects from the same two source types that
 * UserDataRepository_Factory uses, a UserLocalDataSource and a UserRemoteDataSource. The get
 * method asks each stored provider for a value, casts it and passes both values to newInstance,
 * which calls the constructor.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class UserInfoDataRepository_Factory implements Provider {
  private final Provider localDataSourceProvider;

  private final Provider remoteDataSourceProvider;

  private UserInfoDataRepository_Factory(Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoDataRepository get() {
    // Local comes before remote here, mirroring the constructor and the argument order of create.
    return newInstance((UserLocalDataSource) localDataSourceProvider.get(),
        (UserRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static UserInfoDataRepository_Factory create(
      Provider localDataSourceProvider,
      Provider remoteDataSourceProvider) {
    return new UserInfoDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserInfoDataRepository newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource) {
    return new UserInfoDataRepository(localDataSource, remoteDataSource);
  }
}
