/*
 * Supplies PagedSeriesListMapper objects without dependencies: one factory is shared through
 * create(), and each get() builds a new mapper via newInstance.
 */
package com.lantania.data.local.mapper.series;

import javax.inject.Provider;

public final class PagedSeriesListMapper_Factory implements Provider {
  public static PagedSeriesListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedSeriesListMapper newInstance() {
    return new PagedSeriesListMapper();
  }

  @Override
  public PagedSeriesListMapper get() {
    return newInstance();
  }

  /**
   * Loaded only on first access, so INSTANCE is created exactly once.
   */
  public static final class InstanceHolder {
    static final PagedSeriesListMapper_Factory INSTANCE = new PagedSeriesListMapper_Factory();

    private InstanceHolder() {
    }
  }
}
