/*
 * Builds StarterPackMapper objects, each given the SeriesMapper read from seriesMapperProvider.
 * The factory stores only that provider, and every get() reads it again before constructing a new
 * mapper.
 */
package com.lantania.data.model.event;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class StarterPackMapper_Factory implements Provider {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public StarterPackMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public StarterPackMapper get() {
    // Whether mappers share one SeriesMapper depends on what seriesMapperProvider returns on each
    // call.
    return newInstance(seriesMapperProvider.get());
  }

  public static StarterPackMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new StarterPackMapper_Factory(seriesMapperProvider);
  }

  /**
   * Builds a mapper directly from a SeriesMapper the caller already holds.
   */
  public static StarterPackMapper newInstance(SeriesMapper seriesMapper) {
    return new StarterPackMapper(seriesMapper);
  }
}
