/*
 * Supplies InAppPurchaseItemMapper objects as a javax.inject Provider; create() returns a single
 * shared factory, and get() builds a fresh mapper through newInstance.
 */
package com.lantania.data.model.purchase;

import javax.inject.Provider;

public final class InAppPurchaseItemMapper_Factory implements Provider<InAppPurchaseItemMapper> {
  @Override
  public InAppPurchaseItemMapper get() {
    // Each call allocates a new mapper; nothing is stored in the factory.
    return newInstance();
  }

  public static InAppPurchaseItemMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InAppPurchaseItemMapper newInstance() {
    return new InAppPurchaseItemMapper();
  }

  public static final class InstanceHolder {
    private static final InAppPurchaseItemMapper_Factory INSTANCE = new InAppPurchaseItemMapper_Factory();

    private InstanceHolder() {}

    public static InAppPurchaseItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
