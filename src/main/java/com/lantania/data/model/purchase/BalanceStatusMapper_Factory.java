/*
 * Supplies BalanceStatusMapper objects as a javax.inject Provider: create() returns one shared
 * factory, and each get() call builds a new mapper.
 */
package com.lantania.data.model.purchase;

import javax.inject.Provider;

public final class BalanceStatusMapper_Factory implements Provider<BalanceStatusMapper> {
  @Override
  public BalanceStatusMapper get() {
    return newInstance();
  }

  public static BalanceStatusMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BalanceStatusMapper newInstance() {
    // The mapper needs no dependencies, so it can be built without consulting any other provider.
    return new BalanceStatusMapper();
  }

  public static final class InstanceHolder {
    private static final BalanceStatusMapper_Factory INSTANCE = new BalanceStatusMapper_Factory();

    private InstanceHolder() {}

    public static BalanceStatusMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
