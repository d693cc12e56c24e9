/*
 * Supplies argument-free BrowseFilterMapper instances, the same type AppSettingsMapper_Factory
 * asks its provider for; get() builds a new one per call and create() reuses a single factory from
 * InstanceHolder.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class BrowseFilterMapper_Factory implements Provider {
  @Override
  public BrowseFilterMapper get() {
    return newInstance();
  }

  public static BrowseFilterMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BrowseFilterMapper newInstance() {
    return new BrowseFilterMapper();
  }

  public static final class InstanceHolder {
    private static final BrowseFilterMapper_Factory INSTANCE = new BrowseFilterMapper_Factory();

    private InstanceHolder() {}

    public static BrowseFilterMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
