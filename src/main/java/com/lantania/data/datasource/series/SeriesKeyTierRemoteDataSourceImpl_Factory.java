/*
 * Supplies SeriesKeyTierRemoteDataSourceImpl objects that combine a SeriesService and a
 * UserService with three mappers from the purchase mapper package: KeyTierMapper,
 * KeyTierPurchaseResultMapper and UnlockStatusMapper. create keeps the five raw providers in
 * fields. Every get reads all five, casts each value and passes them to newInstance, which
 * forwards them to the constructor in the same order. No result is stored, so each get gives a new
 * object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.purchase.KeyTierMapper;
import com.lantania.data.remote.mapper.purchase.KeyTierPurchaseResultMapper;
import com.lantania.data.remote.mapper.purchase.UnlockStatusMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesKeyTierRemoteDataSourceImpl_Factory implements Provider {
  private final Provider seriesServiceProvider;

  private final Provider userServiceProvider;

  private final Provider keyTierMapperProvider;

  private final Provider keyTierPurchaseResultMapperProvider;

  private final Provider unlockStatusMapperProvider;

  // Private, so create is the only entry point. All five parameters are untyped Provider
  // references, so the compiler cannot catch two swapped arguments. A swap between providers of
  // different types only shows up later as a ClassCastException in get.
  private SeriesKeyTierRemoteDataSourceImpl_Factory(
      Provider seriesServiceProvider, Provider userServiceProvider,
      Provider keyTierMapperProvider,
      Provider keyTierPurchaseResultMapperProvider,
      Provider unlockStatusMapperProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.keyTierMapperProvider = keyTierMapperProvider;
    this.keyTierPurchaseResultMapperProvider = keyTierPurchaseResultMapperProvider;
    this.unlockStatusMapperProvider = unlockStatusMapperProvider;
  }

  @Override
  public SeriesKeyTierRemoteDataSourceImpl get() {
    // The providers are queried left to right in field order, each exactly once per call.
    return newInstance((SeriesService) seriesServiceProvider.get(), (UserService) userServiceProvider.get(), (KeyTierMapper) keyTierMapperProvider.get(), (KeyTierPurchaseResultMapper) keyTierPurchaseResultMapperProvider.get(), (UnlockStatusMapper) unlockStatusMapperProvider.get());
  }

  public static SeriesKeyTierRemoteDataSourceImpl_Factory create(
      Provider seriesServiceProvider, Provider userServiceProvider,
      Provider keyTierMapperProvider,
      Provider keyTierPurchaseResultMapperProvider,
      Provider unlockStatusMapperProvider) {
    return new SeriesKeyTierRemoteDataSourceImpl_Factory(seriesServiceProvider, userServiceProvider, keyTierMapperProvider, keyTierPurchaseResultMapperProvider, unlockStatusMapperProvider);
  }

  public static SeriesKeyTierRemoteDataSourceImpl newInstance(SeriesService seriesService,
      UserService userService, KeyTierMapper keyTierMapper,
      KeyTierPurchaseResultMapper keyTierPurchaseResultMapper,
      UnlockStatusMapper unlockStatusMapper) {
    return new SeriesKeyTierRemoteDataSourceImpl(seriesService, userService, keyTierMapper, keyTierPurchaseResultMapper, unlockStatusMapper);
  }
}
