/*
 * Supplies SeriesRemoteDataSourceImpl objects from a SeriesService, a remote SeriesMapper and a
 * GenreMapper. create stores the three raw providers. Each get reads them in that order, casts the
 * values and passes them to newInstance, which runs the constructor, so every call gives a new
 * object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.remote.mapper.genre.GenreMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesRemoteDataSourceImpl_Factory implements Provider {
  private final Provider seriesServiceProvider;

  // Must yield the SeriesMapper from com.lantania.data.remote.mapper.series; the local
  // SeriesMapper used by SeriesLocalDataSourceImpl_Factory is a different type and would fail the
  // cast.
  private final Provider seriesMapperProvider;

  private final Provider genreMapperProvider;

  private SeriesRemoteDataSourceImpl_Factory(Provider seriesServiceProvider,
      Provider seriesMapperProvider, Provider genreMapperProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
  }

  @Override
  public SeriesRemoteDataSourceImpl get() {
    return newInstance((SeriesService) seriesServiceProvider.get(), (SeriesMapper) seriesMapperProvider.get(), (GenreMapper) genreMapperProvider.get());
  }

  public static SeriesRemoteDataSourceImpl_Factory create(
      Provider seriesServiceProvider, Provider seriesMapperProvider,
      Provider genreMapperProvider) {
    return new SeriesRemoteDataSourceImpl_Factory(seriesServiceProvider, seriesMapperProvider, genreMapperProvider);
  }

  public static SeriesRemoteDataSourceImpl newInstance(SeriesService seriesService,
      SeriesMapper seriesMapper, GenreMapper genreMapper) {
    return new SeriesRemoteDataSourceImpl(seriesService, seriesMapper, genreMapper);
  }
}
