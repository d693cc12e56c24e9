package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.LegacyPaginationMapper;

import sx.c_2;

public final class PagedSeriesListMapper_Factory implements c_2 {
  /**
   * Must yield a LegacyPaginationMapper, or get() throws ClassCastException.
   */
  private final c_2 paginationMapperProvider;

  private final c_2 seriesMapperProvider;

  private PagedSeriesListMapper_Factory(c_2 paginationMapperProvider,
      c_2 seriesMapperProvider) {
    this.paginationMapperProvider = paginationMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  public static PagedSeriesListMapper_Factory create(c_2 paginationMapperProvider,
      c_2 seriesMapperProvider) {
    return new PagedSeriesListMapper_Factory(paginationMapperProvider, seriesMapperProvider);
  }

  public static PagedSeriesListMapper newInstance(LegacyPaginationMapper paginationMapper,
      SeriesMapper seriesMapper) {
    return new PagedSeriesListMapper(paginationMapper, seriesMapper);
  }

  @Override
  public PagedSeriesListMapper get() {
    // Pagination comes first, then series, matching the constructor. Swapping the providers in
    // create() still compiles but fails at this cast.
    return new PagedSeriesListMapper((LegacyPaginationMapper) paginationMapperProvider.get(), (SeriesMapper) seriesMapperProvider.get());
  }
}
