/*
 * Builds a CollectionMapper from two injected providers, one for SeriesMapper and one for
 * PaginationMapper. The constructor and create() only store the providers; each get() draws one
 * value from each and passes them to newInstance.
 */
package com.lantania.data.model.collection;

import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class CollectionMapper_Factory implements Provider<CollectionMapper> {
  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<PaginationMapper> paginationMapperProvider;

  public CollectionMapper_Factory(Provider<SeriesMapper> seriesMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CollectionMapper get() {
    // Java evaluates arguments left to right, so the SeriesMapper is fetched before the
    // PaginationMapper. Nothing is cached, so every get() returns a new CollectionMapper.
    return newInstance(seriesMapperProvider.get(), paginationMapperProvider.get());
  }

  public static CollectionMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    return new CollectionMapper_Factory(seriesMapperProvider, paginationMapperProvider);
  }

  public static CollectionMapper newInstance(SeriesMapper seriesMapper,
      PaginationMapper paginationMapper) {
    return new CollectionMapper(seriesMapper, paginationMapper);
  }
}
