/*
 * Provides SeriesKeyMapper objects that take no inputs; create() returns the single factory from
 * InstanceHolder, and each get() constructs a new mapper through newInstance.
 */
package com.lantania.data.local.mapper.series;

import javax.inject.Provider;

public final class SeriesKeyMapper_Factory implements Provider {
  public static SeriesKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeriesKeyMapper newInstance() {
    return new SeriesKeyMapper();
  }

  @Override
  public SeriesKeyMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final SeriesKeyMapper_Factory INSTANCE = new SeriesKeyMapper_Factory();

    private InstanceHolder() {
    }
  }
}
