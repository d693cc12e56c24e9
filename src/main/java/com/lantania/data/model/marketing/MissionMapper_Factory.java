/*
 * Hands out a new MissionMapper on every get, and create always returns one shared factory.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class MissionMapper_Factory implements Provider<MissionMapper> {
  @Override
  public MissionMapper get() {
    return newInstance();
  }

  public static MissionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionMapper newInstance() {
    return new MissionMapper();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first used, which happens when create
   * first reads the field.
   */
  public static final class InstanceHolder {
    private static final MissionMapper_Factory INSTANCE = new MissionMapper_Factory();

    private InstanceHolder() {}
  }
}
