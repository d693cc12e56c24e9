/*
 * Builds a PinnedSeriesDataRepository from a PinnedSeriesService and a SeriesMapper. get resolves
 * both providers each time and calls the static newInstance, which can also take dependencies
 * already built. The service can come from the RetrofitServiceModule factory for
 * PinnedSeriesService.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.PinnedSeriesService;
import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class PinnedSeriesDataRepository_Factory implements Provider<PinnedSeriesDataRepository> {
  private final Provider<PinnedSeriesService> serviceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  public PinnedSeriesDataRepository_Factory(Provider<PinnedSeriesService> serviceProvider,
      Provider<SeriesMapper> seriesMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PinnedSeriesDataRepository get() {
    // If the service provider is that module factory, each get here also builds a new service,
    // because that factory does not reuse one.
    return newInstance(serviceProvider.get(), seriesMapperProvider.get());
  }

  public static PinnedSeriesDataRepository_Factory create(
      Provider<PinnedSeriesService> serviceProvider, Provider<SeriesMapper> seriesMapperProvider) {
    return new PinnedSeriesDataRepository_Factory(serviceProvider, seriesMapperProvider);
  }

  public static PinnedSeriesDataRepository newInstance(PinnedSeriesService service,
      SeriesMapper seriesMapper) {
    // The order service first and mapper second must match the repository constructor's
    // parameters.
    return new PinnedSeriesDataRepository(service, seriesMapper);
  }
}
