/*
 * Supplies GenreMapper objects, each constructed with a SeriesMapper taken from the stored
 * provider when get() runs.
 */
package com.lantania.data.model.genre;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class GenreMapper_Factory implements Provider<GenreMapper> {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public GenreMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public GenreMapper get() {
    // No instance is cached here, so two get() calls yield two distinct GenreMapper objects. Each
    // pulls its own value from seriesMapperProvider.
    return newInstance(seriesMapperProvider.get());
  }

  public static GenreMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new GenreMapper_Factory(seriesMapperProvider);
  }

  public static GenreMapper newInstance(SeriesMapper seriesMapper) {
    return new GenreMapper(seriesMapper);
  }
}
