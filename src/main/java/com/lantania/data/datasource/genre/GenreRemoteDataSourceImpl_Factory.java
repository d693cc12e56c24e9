/*
 * Builds GenreRemoteDataSourceImpl from four providers: the GenreService, the remote genre and
 * series mappers, and a LegacyPaginationMapper. create stores them. Each get call resolves all
 * four in constructor order and forwards them to newInstance, which invokes the constructor, so
 * nothing is cached between calls beyond what the providers themselves keep.
 */
package com.lantania.data.datasource.genre;

import com.lantania.data.api.service.GenreService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.genre.GenreMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class GenreRemoteDataSourceImpl_Factory implements Provider<GenreRemoteDataSourceImpl> {
  private final Provider<GenreService> serviceProvider;

  /**
   * This GenreMapper comes from the remote mapper package, not the local one used by
   * GenreLocalDataSourceImpl_Factory.
   */
  private final Provider<GenreMapper> genreMapperProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  /**
   * The field is named paginationMapperProvider, but its type is LegacyPaginationMapper.
   */
  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  private GenreRemoteDataSourceImpl_Factory(Provider<GenreService> serviceProvider,
      Provider<GenreMapper> genreMapperProvider, Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public GenreRemoteDataSourceImpl get() {
    // Each provider is asked once per call, left to right; an exception from any of them leaves no
    // instance built.
    return newInstance(serviceProvider.get(), genreMapperProvider.get(), seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static GenreRemoteDataSourceImpl_Factory create(
      Provider<GenreService> serviceProvider, Provider<GenreMapper> genreMapperProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new GenreRemoteDataSourceImpl_Factory(serviceProvider, genreMapperProvider, seriesMapperProvider, paginationMapperProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies, in the same order as
   * the constructor.
   */
  public static GenreRemoteDataSourceImpl newInstance(GenreService service,
      GenreMapper genreMapper, SeriesMapper seriesMapper,
      LegacyPaginationMapper paginationMapper) {
    return new GenreRemoteDataSourceImpl(service, genreMapper, seriesMapper, paginationMapper);
  }
}
