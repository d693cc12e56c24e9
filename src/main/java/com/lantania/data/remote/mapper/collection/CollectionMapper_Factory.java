/*
 * Builds CollectionMapper instances: create() keeps a series-mapper provider and a
 * pagination-mapper provider, and each get() takes one value from each, casts it, and hands both
 * to newInstance.
 */
package com.lantania.data.remote.mapper.collection;

import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class CollectionMapper_Factory implements Provider {
  /**
   * Raw Provider type, so get() receives Object and must cast it to SeriesMapper.
   */
  private final Provider seriesMapperProvider;

  private final Provider paginationMapperProvider;

  private CollectionMapper_Factory(Provider seriesMapperProvider,
      Provider paginationMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  /**
   * Both parameters have type Provider, so swapped arguments still compile and only fail later, as a
   * ClassCastException in get().
   */
  public static CollectionMapper_Factory create(Provider seriesMapperProvider,
      Provider paginationMapperProvider) {
    return new CollectionMapper_Factory(seriesMapperProvider, paginationMapperProvider);
  }

  public static CollectionMapper newInstance(SeriesMapper seriesMapper,
      LegacyPaginationMapper paginationMapper) {
    return new CollectionMapper(seriesMapper, paginationMapper);
  }

  @Override
  public CollectionMapper get() {
    // Arguments evaluate left to right, so the series provider is asked before the pagination
    // provider, and every call yields a new CollectionMapper.
    return newInstance((SeriesMapper) seriesMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }
}
