/*
 * Produces SingleSignOnInfoModelRepository objects from a single stored provider: get asks it for
 * a value, casts it to SingleSignOnInfoLocalDataSource and passes it to newInstance, which calls
 * the constructor.
 */
package com.lantania.data.repository.user;

import javax.inject.Provider;

public final class SingleSignOnInfoModelRepository_Factory implements Provider {
  private final Provider localDataSourceProvider;

  private SingleSignOnInfoModelRepository_Factory(
      Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SingleSignOnInfoModelRepository get() {
    // Because the provider is raw, a value of another type fails here with a ClassCastException.
    return newInstance((SingleSignOnInfoLocalDataSource) localDataSourceProvider.get());
  }

  public static SingleSignOnInfoModelRepository_Factory create(
      Provider localDataSourceProvider) {
    return new SingleSignOnInfoModelRepository_Factory(localDataSourceProvider);
  }

  public static SingleSignOnInfoModelRepository newInstance(
      SingleSignOnInfoLocalDataSource localDataSource) {
    return new SingleSignOnInfoModelRepository(localDataSource);
  }
}
