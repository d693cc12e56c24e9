/*
 * Provides BrowseFilterMapper objects from one shared factory whose get() builds a new mapper
 * through newInstance.
 */
package com.lantania.data.local.mapper.app;

import javax.inject.Provider;

public final class BrowseFilterMapper_Factory implements Provider {
  public static BrowseFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowseFilterMapper newInstance() {
    return new BrowseFilterMapper();
  }

  @Override
  public BrowseFilterMapper get() {
    return newInstance();
  }

  /**
   * Java initializes this holder class on first use, so the single factory is built once, lazily
   * and thread-safely, when create() first runs.
   */
  public static final class InstanceHolder {
    static final BrowseFilterMapper_Factory INSTANCE = new BrowseFilterMapper_Factory();

    private InstanceHolder() {
    }
  }
}
