/*
 * Supplies PurchaseResultMapper objects through javax.inject.Provider: create() returns the shared
 * factory in InstanceHolder, and each get() builds a new mapper.
 */
package com.lantania.data.model.purchase;

import javax.inject.Provider;

public final class PurchaseResultMapper_Factory implements Provider<PurchaseResultMapper> {
  @Override
  public PurchaseResultMapper get() {
    return newInstance();
  }

  public static PurchaseResultMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PurchaseResultMapper newInstance() {
    return new PurchaseResultMapper();
  }

  public static final class InstanceHolder {
    /**
     * Because INSTANCE is static final, every create() call sees this same object.
     */
    private static final PurchaseResultMapper_Factory INSTANCE = new PurchaseResultMapper_Factory();

    private InstanceHolder() {}

    public static PurchaseResultMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
