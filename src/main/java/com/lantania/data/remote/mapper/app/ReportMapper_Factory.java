/*
 * Supplies ReportMapper objects to javax.inject: create() gives back one shared factory, and each
 * get() constructs a fresh mapper.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class ReportMapper_Factory implements Provider {
  @Override
  public ReportMapper get() {
    return newInstance();
  }

  public static ReportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportMapper newInstance() {
    return new ReportMapper();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized once, when the JVM first loads and initializes InstanceHolder.
     */
    static final ReportMapper_Factory INSTANCE = new ReportMapper_Factory();

    private InstanceHolder() {}
  }
}
