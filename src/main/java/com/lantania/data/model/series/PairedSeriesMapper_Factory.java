/*
 * Creates PairedSeriesMapper objects, each wrapping a SeriesMapper obtained from the stored
 * provider at the moment get is called.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class PairedSeriesMapper_Factory implements Provider<PairedSeriesMapper> {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public PairedSeriesMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PairedSeriesMapper get() {
    // Because the provider is asked on each call, two PairedSeriesMapper objects share a
    // SeriesMapper only if that provider returns the same one.
    return newInstance(seriesMapperProvider.get());
  }

  public static PairedSeriesMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new PairedSeriesMapper_Factory(seriesMapperProvider);
  }

  public static PairedSeriesMapper newInstance(SeriesMapper seriesMapper) {
    return new PairedSeriesMapper(seriesMapper);
  }
}
