/*
 * Supplies StarterPackMapper instances, each built around a SeriesMapper taken from the stored
 * provider at the moment get runs. The constructor and create only keep the provider.
 */
package com.lantania.data.model.marketing;

import com.lantania.data.model.series.SeriesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarterPackMapper_Factory implements Factory<StarterPackMapper> {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public StarterPackMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public StarterPackMapper get() {
    return newInstance(seriesMapperProvider.get());
  }

  public static StarterPackMapper_Factory create(Provider<SeriesMapper> seriesMapperProvider) {
    return new StarterPackMapper_Factory(seriesMapperProvider);
  }

  /**
   * Builds the mapper straight from an existing SeriesMapper, with no provider lookup.
   */
  public static StarterPackMapper newInstance(SeriesMapper seriesMapper) {
    return new StarterPackMapper(seriesMapper);
  }
}
