/*
 * Supplies PagedSeriesListMapper objects that combine a LegacyPaginationMapper with a
 * SeriesMapper. The factory holds the two suppliers from create and, on each get, draws pagination
 * first and series second to build a new mapper. newInstance takes the two mappers directly.
 */
package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.LegacyPaginationMapper;

import javax.inject.Provider;

public final class PagedSeriesListMapper_Factory implements Provider {
  /**
   * Its values are cast to LegacyPaginationMapper, the type the constructor takes.
   */
  private final Provider paginationMapperProvider;

  private final Provider seriesMapperProvider;

  private PagedSeriesListMapper_Factory(Provider paginationMapperProvider,
      Provider seriesMapperProvider) {
    this.paginationMapperProvider = paginationMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  public static PagedSeriesListMapper_Factory create(Provider paginationMapperProvider,
      Provider seriesMapperProvider) {
    return new PagedSeriesListMapper_Factory(paginationMapperProvider, seriesMapperProvider);
  }

  public static PagedSeriesListMapper newInstance(LegacyPaginationMapper paginationMapper,
      SeriesMapper seriesMapper) {
    return new PagedSeriesListMapper(paginationMapper, seriesMapper);
  }

  @Override
  public PagedSeriesListMapper get() {
    // Each call builds a fresh mapper and asks each supplier once.
    return new PagedSeriesListMapper((LegacyPaginationMapper) paginationMapperProvider.get(), (SeriesMapper) seriesMapperProvider.get());
  }
}
