/*
 * Builds FavoriteGenreRemoteDataSourceImpl objects from a user service and a favorite genre
 * mapper. Both providers stay unresolved until get(), which forwards their values through
 * newInstance() to the constructor.
 */
package com.lantania.data.datasource.recommendation;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.genre.FavoriteGenreMapper;

import javax.inject.Provider;

public final class FavoriteGenreRemoteDataSourceImpl_Factory implements Provider<FavoriteGenreRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<FavoriteGenreMapper> favoriteGenreMapperProvider;

  private FavoriteGenreRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<FavoriteGenreMapper> favoriteGenreMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.favoriteGenreMapperProvider = favoriteGenreMapperProvider;
  }

  @Override
  public FavoriteGenreRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), favoriteGenreMapperProvider.get());
  }

  /**
   * Public entry point, since the private constructor blocks direct instantiation.
   */
  public static FavoriteGenreRemoteDataSourceImpl_Factory create(
      Provider<UserService> serviceProvider,
      Provider<FavoriteGenreMapper> favoriteGenreMapperProvider) {
    return new FavoriteGenreRemoteDataSourceImpl_Factory(serviceProvider, favoriteGenreMapperProvider);
  }

  /**
   * Bypasses the providers for callers holding both values.
   */
  public static FavoriteGenreRemoteDataSourceImpl newInstance(UserService service,
      FavoriteGenreMapper favoriteGenreMapper) {
    return new FavoriteGenreRemoteDataSourceImpl(service, favoriteGenreMapper);
  }
}
