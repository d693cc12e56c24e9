/*
 * Supplies BillingTransactionMapper objects through Provider; get and newInstance each make a new
 * mapper, while create hands out one shared factory.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class BillingTransactionMapper_Factory implements Provider {
  @Override
  public BillingTransactionMapper get() {
    return newInstance();
  }

  public static BillingTransactionMapper_Factory create() {
    // The holder is only initialized when this first runs.
    return InstanceHolder.INSTANCE;
  }

  public static BillingTransactionMapper newInstance() {
    return new BillingTransactionMapper();
  }

  public static final class InstanceHolder {
    static final BillingTransactionMapper_Factory INSTANCE = new BillingTransactionMapper_Factory();

    private InstanceHolder() {}
  }
}
