/*
 * Supplies InkBalanceMapper objects through Provider from one shared factory, and get builds a new
 * mapper per call; this mapper type is the dependency cast out in the unlock-status, user-balance
 * and key-tier purchase-result factories.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class InkBalanceMapper_Factory implements Provider {
  @Override
  public InkBalanceMapper get() {
    return newInstance();
  }

  public static InkBalanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InkBalanceMapper newInstance() {
    return new InkBalanceMapper();
  }

  public static final class InstanceHolder {
    static final InkBalanceMapper_Factory INSTANCE = new InkBalanceMapper_Factory();

    private InstanceHolder() {}
  }
}
