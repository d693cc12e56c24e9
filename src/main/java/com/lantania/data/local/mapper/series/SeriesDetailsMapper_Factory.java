/*
 * Assembles SeriesDetailsMapper objects from three collaborators: a SeriesMapper, a
 * SeriesNavigationMapper and a SeriesKeyMapper. create() stores one provider for each, and get()
 * resolves all three and hands them to newInstance, producing a new details mapper per call.
 */
package com.lantania.data.local.mapper.series;

import javax.inject.Provider;

public final class SeriesDetailsMapper_Factory implements Provider {
  private final Provider seriesMapperProvider;

  private final Provider navigationMapperProvider;

  private final Provider keyDataMapperProvider;

  private SeriesDetailsMapper_Factory(Provider seriesMapperProvider,
      Provider navigationMapperProvider, Provider keyDataMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
    this.navigationMapperProvider = navigationMapperProvider;
    this.keyDataMapperProvider = keyDataMapperProvider;
  }

  /**
   * The three providers must be passed in this order, because they are stored by position and each
   * is later cast to a specific type.
   */
  public static SeriesDetailsMapper_Factory create(Provider seriesMapperProvider,
      Provider navigationMapperProvider, Provider keyDataMapperProvider) {
    return new SeriesDetailsMapper_Factory(seriesMapperProvider, navigationMapperProvider, keyDataMapperProvider);
  }

  public static SeriesDetailsMapper newInstance(SeriesMapper seriesMapper,
      SeriesNavigationMapper navigationMapper, SeriesKeyMapper keyDataMapper) {
    return new SeriesDetailsMapper(seriesMapper, navigationMapper, keyDataMapper);
  }

  @Override
  public SeriesDetailsMapper get() {
    return newInstance((SeriesMapper) this.seriesMapperProvider.get(), (SeriesNavigationMapper) this.navigationMapperProvider.get(), (SeriesKeyMapper) this.keyDataMapperProvider.get());
  }
}
