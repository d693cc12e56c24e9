/*
 * Supplies PurchaseResultMapper objects through Provider; the mapper takes no constructor
 * arguments, so create returns one shared factory kept in InstanceHolder.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class PurchaseResultMapper_Factory implements Provider {
  @Override
  public PurchaseResultMapper get() {
    // Each call builds a separate mapper.
    return newInstance();
  }

  public static PurchaseResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseResultMapper newInstance() {
    return new PurchaseResultMapper();
  }

  public static final class InstanceHolder {
    static final PurchaseResultMapper_Factory INSTANCE = new PurchaseResultMapper_Factory();

    private InstanceHolder() {}
  }
}
