/*
 * Builds MostViewedSeriesListMapper objects for javax.inject from a SeriesMapper provider. The
 * factory keeps that provider, and each get() pulls a SeriesMapper from it and passes it to a new
 * MostViewedSeriesListMapper.
 */
package com.lantania.data.remote.mapper.browse;

import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class MostViewedSeriesListMapper_Factory implements Provider {
  private final Provider<SeriesMapper> seriesMapperProvider;

  private MostViewedSeriesListMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public MostViewedSeriesListMapper get() {
    // The SeriesMapper is resolved on every call, so whether results share one depends on how the
    // provider behaves.
    return newInstance(seriesMapperProvider.get());
  }

  public static MostViewedSeriesListMapper_Factory create(
      Provider<SeriesMapper> seriesMapperProvider) {
    // Each call returns a distinct factory that is bound to the given provider.
    return new MostViewedSeriesListMapper_Factory(seriesMapperProvider);
  }

  public static MostViewedSeriesListMapper newInstance(SeriesMapper seriesMapper) {
    return new MostViewedSeriesListMapper(seriesMapper);
  }
}
