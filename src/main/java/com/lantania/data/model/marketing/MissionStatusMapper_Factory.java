/*
 * Produces a MissionStatusMapper through the default constructor each time get or newInstance is
 * called.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class MissionStatusMapper_Factory implements Provider<MissionStatusMapper> {
  @Override
  public MissionStatusMapper get() {
    return newInstance();
  }

  public static MissionStatusMapper_Factory create() {
    // This always returns the same factory object, while each mapper it produces is a separate
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static MissionStatusMapper newInstance() {
    return new MissionStatusMapper();
  }

  public static final class InstanceHolder {
    private static final MissionStatusMapper_Factory INSTANCE = new MissionStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
