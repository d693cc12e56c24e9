/*
 * Dagger provider that builds BillingTransactionMapper instances through its no-argument
 * constructor.
 */
package com.lantania.data.local.mapper.purchase;

import javax.inject.Provider;

public final class BillingTransactionMapper_Factory implements Provider<BillingTransactionMapper> {
  @Override
  public BillingTransactionMapper get() {
    // No caching happens here, so every get returns a new mapper.
    return newInstance();
  }

  public static BillingTransactionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BillingTransactionMapper newInstance() {
    return new BillingTransactionMapper();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes this holder class on its first use, so the single shared factory is created
     * lazily and only once.
     */
    private static final BillingTransactionMapper_Factory INSTANCE = new BillingTransactionMapper_Factory();

    public static BillingTransactionMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
