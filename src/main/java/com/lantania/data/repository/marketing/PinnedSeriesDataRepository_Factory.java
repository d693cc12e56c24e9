package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.PinnedSeriesService;
import com.lantania.data.model.series.SeriesMapper;

import xo.a_2;

/**
 * Builds PinnedSeriesDataRepository from a PinnedSeriesService and a SeriesMapper.
 */
public final class PinnedSeriesDataRepository_Factory implements a_2<PinnedSeriesDataRepository> {
  private final a_2<PinnedSeriesService> serviceProvider;

  private final a_2<SeriesMapper> seriesMapperProvider;

  public PinnedSeriesDataRepository_Factory(a_2<PinnedSeriesService> serviceProvider,
      a_2<SeriesMapper> seriesMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PinnedSeriesDataRepository get() {
    // Both dependencies are fetched on every get(), so each call produces a new repository.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get());
  }

  public static PinnedSeriesDataRepository_Factory create(
      a_2<PinnedSeriesService> serviceProvider, a_2<SeriesMapper> seriesMapperProvider) {
    return new PinnedSeriesDataRepository_Factory(serviceProvider, seriesMapperProvider);
  }

  /**
   * The static form is for callers that already hold the service and the mapper.
   */
  public static PinnedSeriesDataRepository newInstance(PinnedSeriesService service,
      SeriesMapper seriesMapper) {
    return new PinnedSeriesDataRepository(service, seriesMapper);
  }
}
