/*
 * Creates MenuDataRepository from a menu cache source and a menu remote source: create() packages
 * two providers into a factory, and each get() resolves them and forwards both to newInstance for
 * construction.
 */
package com.lantania.data.repository.layout;

import javax.inject.Provider;

public final class MenuDataRepository_Factory implements Provider<MenuDataRepository> {
  private final Provider<MenuCacheDataSource> cacheDataSourceProvider;

  private final Provider<MenuRemoteDataSource> remoteDataSourceProvider;

  /**
   * The providers become final fields that never change after creation, and nothing checks them
   * for null.
   */
  private MenuDataRepository_Factory(Provider<MenuCacheDataSource> cacheDataSourceProvider,
      Provider<MenuRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MenuDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MenuDataRepository_Factory create(
      Provider<MenuCacheDataSource> cacheDataSourceProvider,
      Provider<MenuRemoteDataSource> remoteDataSourceProvider) {
    return new MenuDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static MenuDataRepository newInstance(MenuCacheDataSource cacheDataSource,
      MenuRemoteDataSource remoteDataSource) {
    return new MenuDataRepository(cacheDataSource, remoteDataSource);
  }
}
