package com.lantania.data.repository.user;

import sx.c_2;

/**
 * Each get() builds a new SingleSignOnInfoModelRepository from whatever the local provider returns
 * at that moment.
 */
public final class SingleSignOnInfoModelRepository_Factory implements c_2 {
  private final c_2 localDataSourceProvider;

  private SingleSignOnInfoModelRepository_Factory(
      c_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SingleSignOnInfoModelRepository get() {
    // Throws ClassCastException if the provider yields anything but a
    // SingleSignOnInfoLocalDataSource.
    return newInstance((SingleSignOnInfoLocalDataSource) localDataSourceProvider.get());
  }

  public static SingleSignOnInfoModelRepository_Factory create(
      c_2 localDataSourceProvider) {
    return new SingleSignOnInfoModelRepository_Factory(localDataSourceProvider);
  }

  public static SingleSignOnInfoModelRepository newInstance(
      SingleSignOnInfoLocalDataSource localDataSource) {
    return new SingleSignOnInfoModelRepository(localDataSource);
  }
}
