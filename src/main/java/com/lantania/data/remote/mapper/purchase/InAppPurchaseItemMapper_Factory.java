/*
 * Produces InAppPurchaseItemMapper objects through Provider; the mapper needs no inputs, so a
 * single factory held in InstanceHolder serves every create call.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class InAppPurchaseItemMapper_Factory implements Provider {
  @Override
  public InAppPurchaseItemMapper get() {
    // There is no caching, so each call returns a distinct mapper.
    return newInstance();
  }

  public static InAppPurchaseItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppPurchaseItemMapper newInstance() {
    return new InAppPurchaseItemMapper();
  }

  public static final class InstanceHolder {
    static final InAppPurchaseItemMapper_Factory INSTANCE = new InAppPurchaseItemMapper_Factory();

    private InstanceHolder() {}
  }
}
