/*
 * Supplies BrowseResultMapper instances by holding providers for a PaginationMapper and a
 * SeriesMapper and resolving them only inside get. create wraps the providers, while newInstance
 * builds the mapper directly from objects the caller already has.
 */
package com.lantania.data.model.browse;

import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.series.SeriesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseResultMapper_Factory implements Factory<BrowseResultMapper> {
  private final Provider<PaginationMapper> paginationMapperProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  public BrowseResultMapper_Factory(Provider<PaginationMapper> paginationMapperProvider,
      Provider<SeriesMapper> seriesMapperProvider) {
    // The constructor only stores the providers, so nothing is resolved until get runs.
    this.paginationMapperProvider = paginationMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public BrowseResultMapper get() {
    // Every call queries both providers afresh, pagination first because Java evaluates arguments
    // left to right, and constructs a new mapper.
    return newInstance(paginationMapperProvider.get(), seriesMapperProvider.get());
  }

  public static BrowseResultMapper_Factory create(
      Provider<PaginationMapper> paginationMapperProvider,
      Provider<SeriesMapper> seriesMapperProvider) {
    return new BrowseResultMapper_Factory(paginationMapperProvider, seriesMapperProvider);
  }

  public static BrowseResultMapper newInstance(PaginationMapper paginationMapper,
      SeriesMapper seriesMapper) {
    return new BrowseResultMapper(paginationMapper, seriesMapper);
  }
}
