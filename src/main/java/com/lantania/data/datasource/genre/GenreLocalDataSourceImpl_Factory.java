/*
 * Builds GenreLocalDataSourceImpl from a GenreDao provider and a provider of the local-package
 * GenreMapper. create keeps both providers. Each get call fetches one of each, the DAO first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.lantania.data.datasource.genre;

import com.lantania.data.db.dao.legacy.GenreDao;
import com.lantania.data.local.mapper.genre.GenreMapper;

import javax.inject.Provider;

public final class GenreLocalDataSourceImpl_Factory implements Provider<GenreLocalDataSourceImpl> {
  private final Provider<GenreDao> genreDaoProvider;

  /**
   * This is the GenreMapper from the local mapper package, not the remote one with the same simple
   * name that GenreRemoteDataSourceImpl_Factory takes.
   */
  private final Provider<GenreMapper> genreMapperProvider;

  private GenreLocalDataSourceImpl_Factory(Provider<GenreDao> genreDaoProvider,
      Provider<GenreMapper> genreMapperProvider) {
    this.genreDaoProvider = genreDaoProvider;
    this.genreMapperProvider = genreMapperProvider;
  }

  @Override
  public GenreLocalDataSourceImpl get() {
    return newInstance(genreDaoProvider.get(), genreMapperProvider.get());
  }

  public static GenreLocalDataSourceImpl_Factory create(Provider<GenreDao> genreDaoProvider,
      Provider<GenreMapper> genreMapperProvider) {
    return new GenreLocalDataSourceImpl_Factory(genreDaoProvider, genreMapperProvider);
  }

  public static GenreLocalDataSourceImpl newInstance(GenreDao genreDao,
      GenreMapper genreMapper) {
    // Argument order must match the constructor: DAO first, mapper second.
    return new GenreLocalDataSourceImpl(genreDao, genreMapper);
  }
}
