/*
 * Provides WelnoVelMapper objects through Provider; each get constructs one with no arguments, and
 * all callers of create share one factory.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class WelnoVelMapper_Factory implements Provider {
  @Override
  public WelnoVelMapper get() {
    return newInstance();
  }

  public static WelnoVelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelnoVelMapper newInstance() {
    return new WelnoVelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, on first use of InstanceHolder.
     */
    static final WelnoVelMapper_Factory INSTANCE = new WelnoVelMapper_Factory();

    private InstanceHolder() {}
  }
}
