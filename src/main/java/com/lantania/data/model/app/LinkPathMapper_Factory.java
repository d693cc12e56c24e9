/*
 * Provides LinkPathMapper instances, constructing a new one per get(); create() returns the single
 * factory from InstanceHolder, whose private constructor keeps the holder itself from being
 * instantiated.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class LinkPathMapper_Factory implements Provider {
  @Override
  public LinkPathMapper get() {
    return newInstance();
  }

  public static LinkPathMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LinkPathMapper newInstance() {
    return new LinkPathMapper();
  }

  public static final class InstanceHolder {
    private static final LinkPathMapper_Factory INSTANCE = new LinkPathMapper_Factory();

    private InstanceHolder() {}

    public static LinkPathMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
