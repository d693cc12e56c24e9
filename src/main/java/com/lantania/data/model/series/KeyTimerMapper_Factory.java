/*
 * Produces KeyTimerMapper objects from a no-argument constructor; the factory holds no state, so
 * one instance kept in InstanceHolder serves every create call.
 */
package com.lantania.data.model.series;

import javax.inject.Provider;

public final class KeyTimerMapper_Factory implements Provider<KeyTimerMapper> {
  @Override
  public KeyTimerMapper get() {
    return newInstance();
  }

  public static KeyTimerMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KeyTimerMapper newInstance() {
    // A new mapper is built on each call; only the factory is shared, not the mappers it returns.
    return new KeyTimerMapper();
  }

  public static final class InstanceHolder {
    private static final KeyTimerMapper_Factory INSTANCE = new KeyTimerMapper_Factory();

    private InstanceHolder() {}

    public static KeyTimerMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
