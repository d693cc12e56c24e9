/*
 * Creates TagItemMapper instances with no dependencies, a new one for each get(); create() returns
 * one lazily built factory from InstanceHolder instead of a fresh factory.
 */
package com.lantania.data.model.browse;

import javax.inject.Provider;

public final class TagItemMapper_Factory implements Provider {
  @Override
  public TagItemMapper get() {
    return newInstance();
  }

  public static TagItemMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TagItemMapper newInstance() {
    return new TagItemMapper();
  }

  public static final class InstanceHolder {
    private static final TagItemMapper_Factory INSTANCE = new TagItemMapper_Factory();

    private InstanceHolder() {}

    public static TagItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
