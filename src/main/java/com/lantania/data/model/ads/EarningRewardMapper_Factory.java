/*
 * Creates a new EarningRewardMapper on each get() or newInstance() call; the factory holds no
 * fields, so create() returns one lazily built shared instance from InstanceHolder.
 */
package com.lantania.data.model.ads;

import javax.inject.Provider;

public final class EarningRewardMapper_Factory implements Provider {
  @Override
  public EarningRewardMapper get() {
    return newInstance();
  }

  public static EarningRewardMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EarningRewardMapper newInstance() {
    return new EarningRewardMapper();
  }

  public static final class InstanceHolder {
    private static final EarningRewardMapper_Factory INSTANCE = new EarningRewardMapper_Factory();

    private InstanceHolder() {}

    public static EarningRewardMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
