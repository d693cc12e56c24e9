/*
 * Builds KeyTierPurchaseResultMapper objects through Provider from two dependencies, an
 * InkBalanceMapper and a BulkUnlockDiscountMapper, each drawn from its own wrapped provider on
 * every get. create pairs the two providers into a new factory, and newInstance takes the resolved
 * mappers directly.
 */
package com.lantania.data.remote.mapper.purchase;

import com.lantania.data.remote.mapper.series.BulkUnlockDiscountMapper;

import javax.inject.Provider;

public final class KeyTierPurchaseResultMapper_Factory implements Provider {
  private final Provider inkBalanceMapperProvider;

  private final Provider bulkUnlockDiscountMapperProvider;

  private KeyTierPurchaseResultMapper_Factory(Provider inkBalanceMapperProvider,
      Provider bulkUnlockDiscountMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
    this.bulkUnlockDiscountMapperProvider = bulkUnlockDiscountMapperProvider;
  }

  @Override
  public KeyTierPurchaseResultMapper get() {
    // Java evaluates arguments left to right, so the ink-balance provider is asked first; if
    // either cast fails, ClassCastException is thrown and no mapper is built.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get(),
        (BulkUnlockDiscountMapper) bulkUnlockDiscountMapperProvider.get());
  }

  public static KeyTierPurchaseResultMapper_Factory create(
      Provider inkBalanceMapperProvider,
      Provider bulkUnlockDiscountMapperProvider) {
    return new KeyTierPurchaseResultMapper_Factory(inkBalanceMapperProvider, bulkUnlockDiscountMapperProvider);
  }

  public static KeyTierPurchaseResultMapper newInstance(InkBalanceMapper inkBalanceMapper,
      BulkUnlockDiscountMapper bulkUnlockDiscountMapper) {
    return new KeyTierPurchaseResultMapper(inkBalanceMapper, bulkUnlockDiscountMapper);
  }
}
