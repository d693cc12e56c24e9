package com.lantania.data.remote.mapper.series;

import sx.c_2;

public final class KeyTimerMapper_Factory implements c_2 {
  @Override
  public KeyTimerMapper get() {
    return new KeyTimerMapper();
  }

  public static KeyTimerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * With no dependencies this does exactly what get() does. Neither reuses an earlier mapper.
   */
  public static KeyTimerMapper newInstance() {
    return new KeyTimerMapper();
  }

  public static final class InstanceHolder {
    static final KeyTimerMapper_Factory INSTANCE = new KeyTimerMapper_Factory();

    private InstanceHolder() {}
  }
}
