/*
 * Builds BrowseRemoteDataSourceImpl objects from five providers: the browse service and four
 * mappers, for paged series lists, legacy pagination, single series and most-viewed lists. The
 * constructor is private, so create is the only way to get a factory. get() resolves every
 * provider and delegates to newInstance, which callers that already hold the dependencies can also
 * call directly.
 */
package com.lantania.data.datasource.browse;

import com.lantania.data.api.service.BrowseService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper;
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper;
import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseRemoteDataSourceImpl_Factory implements Provider {
  private final Provider browseServiceProvider;

  private final Provider pagedSeriesListMapperProvider;

  private final Provider paginationMapperProvider;

  private final Provider seriesMapperProvider;

  private final Provider mostViewedMapperProvider;

  // Providers are stored as given with no null checks, so a missing one fails only when get()
  // runs.
  private BrowseRemoteDataSourceImpl_Factory(Provider browseServiceProvider,
      Provider pagedSeriesListMapperProvider,
      Provider paginationMapperProvider,
      Provider seriesMapperProvider,
      Provider mostViewedMapperProvider) {
    this.browseServiceProvider = browseServiceProvider;
    this.pagedSeriesListMapperProvider = pagedSeriesListMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.mostViewedMapperProvider = mostViewedMapperProvider;
  }

  @Override
  public BrowseRemoteDataSourceImpl get() {
    return newInstance((BrowseService) browseServiceProvider.get(), (PagedSeriesListMapper) pagedSeriesListMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get(), (SeriesMapper) seriesMapperProvider.get(), (MostViewedSeriesListMapper) mostViewedMapperProvider.get());
  }

  public static BrowseRemoteDataSourceImpl_Factory create(
      Provider browseServiceProvider,
      Provider pagedSeriesListMapperProvider,
      Provider paginationMapperProvider,
      Provider seriesMapperProvider,
      Provider mostViewedMapperProvider) {
    return new BrowseRemoteDataSourceImpl_Factory(browseServiceProvider, pagedSeriesListMapperProvider, paginationMapperProvider, seriesMapperProvider, mostViewedMapperProvider);
  }

  public static BrowseRemoteDataSourceImpl newInstance(BrowseService browseService,
      PagedSeriesListMapper pagedSeriesListMapper, LegacyPaginationMapper paginationMapper,
      SeriesMapper seriesMapper, MostViewedSeriesListMapper mostViewedMapper) {
    return new BrowseRemoteDataSourceImpl(browseService, pagedSeriesListMapper, paginationMapper, seriesMapper, mostViewedMapper);
  }
}
