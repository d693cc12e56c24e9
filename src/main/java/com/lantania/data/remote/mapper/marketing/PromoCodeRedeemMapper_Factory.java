/*
 * Builds PromoCodeRedeemMapper objects through Provider, resolving the required SeriesMapper from
 * a wrapped provider at each get.
 */
package com.lantania.data.remote.mapper.marketing;

import com.lantania.data.remote.mapper.series.SeriesMapper;

import javax.inject.Provider;

public final class PromoCodeRedeemMapper_Factory implements Provider {
  private final Provider seriesMapperProvider;

  private PromoCodeRedeemMapper_Factory(Provider seriesMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
  }

  @Override
  public PromoCodeRedeemMapper get() {
    // The raw provider result is cast to SeriesMapper, so any other type fails with
    // ClassCastException before the mapper is built.
    return newInstance((SeriesMapper) seriesMapperProvider.get());
  }

  public static PromoCodeRedeemMapper_Factory create(
      Provider seriesMapperProvider) {
    return new PromoCodeRedeemMapper_Factory(seriesMapperProvider);
  }

  public static PromoCodeRedeemMapper newInstance(SeriesMapper seriesMapper) {
    return new PromoCodeRedeemMapper(seriesMapper);
  }
}
