/*
 * Produces MostViewedSeriesListMapper objects that wrap a SeriesMapper, the same dependency the
 * promo-code and top-weekly factories take; get() resolves it from the provider on each call, then
 * newInstance constructs a new list mapper around it.
 */
package com.lantania.data.model.browse;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class MostViewedSeriesListMapper_Factory implements Provider {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public MostViewedSeriesListMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public MostViewedSeriesListMapper get() {
    return newInstance(seriesMapperProvider.get());
  }

  public static MostViewedSeriesListMapper_Factory create(
      Provider<SeriesMapper> seriesMapperProvider) {
    return new MostViewedSeriesListMapper_Factory(seriesMapperProvider);
  }

  public static MostViewedSeriesListMapper newInstance(SeriesMapper seriesMapper) {
    return new MostViewedSeriesListMapper(seriesMapper);
  }
}
