/*
 * Builds PromoCodeRedeemMapper objects around a SeriesMapper taken from the stored provider each
 * time get() runs; newInstance accepts a SeriesMapper directly and always constructs a new redeem
 * mapper.
 */
package com.lantania.data.model.app;

import com.lantania.data.model.series.SeriesMapper;

import javax.inject.Provider;

public final class PromoCodeRedeemMapper_Factory implements Provider {
  private final Provider<SeriesMapper> seriesMapperProvider;

  public PromoCodeRedeemMapper_Factory(Provider<SeriesMapper> seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PromoCodeRedeemMapper get() {
    return newInstance(seriesMapperProvider.get());
  }

  /**
   * Allocates a new factory per call, since each one wraps its own provider.
   */
  public static PromoCodeRedeemMapper_Factory create(
      Provider<SeriesMapper> seriesMapperProvider) {
    return new PromoCodeRedeemMapper_Factory(seriesMapperProvider);
  }

  public static PromoCodeRedeemMapper newInstance(SeriesMapper seriesMapper) {
    return new PromoCodeRedeemMapper(seriesMapper);
  }
}
