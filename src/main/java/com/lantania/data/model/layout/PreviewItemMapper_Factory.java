/*
 * Supplies PreviewItemMapper instances from a SeriesMapper provider and resolves that dependency
 * only when get is called. newInstance skips the provider for callers that already hold a
 * SeriesMapper.
 */
package com.lantania.data.model.layout;

import com.lantania.data.model.series.SeriesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewItemMapper_Factory implements Factory<PreviewItemMapper> {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public PreviewItemMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PreviewItemMapper get() {
    // Each call builds a new PreviewItemMapper around whatever the provider returns at that
    // moment.
    return newInstance(seriesMapperProvider.get());
  }

  public static PreviewItemMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new PreviewItemMapper_Factory(seriesMapperProvider);
  }

  public static PreviewItemMapper newInstance(SeriesMapper seriesMapper) {
    return new PreviewItemMapper(seriesMapper);
  }
}
