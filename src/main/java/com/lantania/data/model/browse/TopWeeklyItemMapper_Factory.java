/*
 * Builds TopWeeklyItemMapper objects around a SeriesMapper: the provider passed to create() or the
 * constructor is kept, and each get() asks it for a SeriesMapper before newInstance constructs a
 * new item mapper.
 */
package com.lantania.data.model.browse;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class TopWeeklyItemMapper_Factory implements Provider {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public TopWeeklyItemMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public TopWeeklyItemMapper get() {
    return newInstance(seriesMapperProvider.get());
  }

  public static TopWeeklyItemMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new TopWeeklyItemMapper_Factory(seriesMapperProvider);
  }

  public static TopWeeklyItemMapper newInstance(SeriesMapper seriesMapper) {
    return new TopWeeklyItemMapper(seriesMapper);
  }
}
