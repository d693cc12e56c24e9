package com.lantania.data.remote.mapper.purchase;

import com.lantania.data.remote.mapper.series.BulkUnlockDiscountMapper;

import sx.c_2;

/**
 * Every get() queries both sources, the ink balance source first and then the bulk-unlock discount
 * source, and passes the results in that constructor order.
 */
public final class KeyTierPurchaseResultMapper_Factory implements c_2 {
  private final c_2 inkBalanceMapperProvider;

  private final c_2 bulkUnlockDiscountMapperProvider;

  private KeyTierPurchaseResultMapper_Factory(c_2 inkBalanceMapperProvider,
      c_2 bulkUnlockDiscountMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
    this.bulkUnlockDiscountMapperProvider = bulkUnlockDiscountMapperProvider;
  }

  @Override
  public KeyTierPurchaseResultMapper get() {
    // Either cast throws ClassCastException if its source yields another type, so passing the two
    // sources to create() in swapped order fails here.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get(),
        (BulkUnlockDiscountMapper) bulkUnlockDiscountMapperProvider.get());
  }

  public static KeyTierPurchaseResultMapper_Factory create(
      c_2 inkBalanceMapperProvider,
      c_2 bulkUnlockDiscountMapperProvider) {
    return new KeyTierPurchaseResultMapper_Factory(inkBalanceMapperProvider, bulkUnlockDiscountMapperProvider);
  }

  public static KeyTierPurchaseResultMapper newInstance(InkBalanceMapper inkBalanceMapper,
      BulkUnlockDiscountMapper bulkUnlockDiscountMapper) {
    return new KeyTierPurchaseResultMapper(inkBalanceMapper, bulkUnlockDiscountMapper);
  }
}
