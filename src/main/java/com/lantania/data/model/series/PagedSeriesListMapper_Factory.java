/*
 * Builds PagedSeriesListMapper objects from a PaginationMapper and a SeriesMapper, each drawn from
 * its own provider on every get call. create and the public constructor wire the factory in the
 * same way, and newInstance bypasses the providers entirely.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.PaginationMapper;

import javax.inject.Provider;

public final class PagedSeriesListMapper_Factory implements Provider<PagedSeriesListMapper> {
  private final Provider<PaginationMapper> paginationMapperProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  public PagedSeriesListMapper_Factory(Provider<PaginationMapper> paginationMapperProvider,
      Provider<SeriesMapper> seriesMapperProvider) {
    this.paginationMapperProvider = paginationMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PagedSeriesListMapper get() {
    // Providers are read in argument order, pagination first, so any work done while obtaining
    // them happens in that order.
    return newInstance(paginationMapperProvider.get(), seriesMapperProvider.get());
  }

  public static PagedSeriesListMapper_Factory create(
      Provider<PaginationMapper> paginationMapperProvider, Provider<SeriesMapper> seriesMapperProvider) {
    return new PagedSeriesListMapper_Factory(paginationMapperProvider, seriesMapperProvider);
  }

  public static PagedSeriesListMapper newInstance(PaginationMapper paginationMapper,
      SeriesMapper seriesMapper) {
    return new PagedSeriesListMapper(paginationMapper, seriesMapper);
  }
}
