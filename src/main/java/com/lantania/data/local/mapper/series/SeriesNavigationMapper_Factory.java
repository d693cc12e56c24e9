/*
 * Supplies SeriesNavigationMapper objects with no dependencies: create() always returns the
 * holder's one factory, and get() delegates to newInstance for a new mapper.
 */
package com.lantania.data.local.mapper.series;

import javax.inject.Provider;

public final class SeriesNavigationMapper_Factory implements Provider {
  public static SeriesNavigationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeriesNavigationMapper newInstance() {
    return new SeriesNavigationMapper();
  }

  @Override
  public SeriesNavigationMapper get() {
    return newInstance();
  }

  /**
   * Java initializes this class only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final SeriesNavigationMapper_Factory INSTANCE = new SeriesNavigationMapper_Factory();

    private InstanceHolder() {
    }
  }
}
