/*
 * Provides BillingTransactionMapper objects via javax.inject.Provider, with a lazily created
 * shared factory and a new mapper built on each get() call.
 */
package com.lantania.data.model.purchase;

import javax.inject.Provider;

public final class BillingTransactionMapper_Factory implements Provider<BillingTransactionMapper> {
  @Override
  public BillingTransactionMapper get() {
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
     * The factory is built when InstanceHolder is first initialized, which the JVM does once, on
     * the first getInstance call.
     */
    private static final BillingTransactionMapper_Factory INSTANCE = new BillingTransactionMapper_Factory();

    private InstanceHolder() {}

    public static BillingTransactionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
