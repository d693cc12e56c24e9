/*
 * Hands out BrowseFilterMapper instances through a javax.inject Provider: one shared factory comes
 * from create(), and each get() builds a new mapper.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class BrowseFilterMapper_Factory implements Provider {
  @Override
  public BrowseFilterMapper get() {
    return newInstance();
  }

  public static BrowseFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowseFilterMapper newInstance() {
    return new BrowseFilterMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this lazily and once, when InstanceHolder is first initialized.
     */
    static final BrowseFilterMapper_Factory INSTANCE = new BrowseFilterMapper_Factory();

    private InstanceHolder() {}
  }
}
