/*
 * Supplies KeyTimerMapper objects that need no inputs. create hands out one shared factory, and
 * both get and newInstance build a new mapper on each call.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class KeyTimerMapper_Factory implements Provider {
  @Override
  public KeyTimerMapper get() {
    return new KeyTimerMapper();
  }

  public static KeyTimerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyTimerMapper newInstance() {
    return new KeyTimerMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily and once, on first access through create.
     */
    static final KeyTimerMapper_Factory INSTANCE = new KeyTimerMapper_Factory();

    private InstanceHolder() {}
  }
}
