/*
 * Provides LinkPathMapper objects through javax.inject: create() returns one shared factory, and
 * each get() constructs a separate mapper with no arguments.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class LinkPathMapper_Factory implements Provider {
  @Override
  public LinkPathMapper get() {
    return newInstance();
  }

  public static LinkPathMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkPathMapper newInstance() {
    return new LinkPathMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this on InstanceHolder's first initialization, exactly once.
     */
    static final LinkPathMapper_Factory INSTANCE = new LinkPathMapper_Factory();

    private InstanceHolder() {}
  }
}
