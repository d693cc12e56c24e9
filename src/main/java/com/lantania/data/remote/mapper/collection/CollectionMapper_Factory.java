package com.lantania.data.remote.mapper.collection;

import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import sx.c_2;

/**
 * Builds a CollectionMapper from two providers. Every get() makes a new mapper and caches nothing.
 */
public final class CollectionMapper_Factory implements c_2 {
  private final c_2 seriesMapperProvider;

  private final c_2 paginationMapperProvider;

  private CollectionMapper_Factory(c_2 seriesMapperProvider,
      c_2 paginationMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  /**
   * Both parameters have type c_2, so swapped arguments still compile and only fail later, as a
   * ClassCastException in get().
   */
  public static CollectionMapper_Factory create(c_2 seriesMapperProvider,
      c_2 paginationMapperProvider) {
    return new CollectionMapper_Factory(seriesMapperProvider, paginationMapperProvider);
  }

  public static CollectionMapper newInstance(SeriesMapper seriesMapper,
      LegacyPaginationMapper paginationMapper) {
    return new CollectionMapper(seriesMapper, paginationMapper);
  }

  @Override
  public CollectionMapper get() {
    return newInstance((SeriesMapper) seriesMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }
}
