/*
 * Supplies EarningRewardMapper objects, which need no dependencies, through one shared factory
 * held in a nested holder class.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class EarningRewardMapper_Factory implements Provider<EarningRewardMapper> {
  @Override
  public EarningRewardMapper get() {
    return newInstance();
  }

  public static EarningRewardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarningRewardMapper newInstance() {
    return new EarningRewardMapper();
  }

  /**
   * INSTANCE is set when InstanceHolder is first loaded, which happens on the first create call.
   */
  public static final class InstanceHolder {
    static final EarningRewardMapper_Factory INSTANCE = new EarningRewardMapper_Factory();

    private InstanceHolder() {}
  }
}
