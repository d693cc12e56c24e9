/*
 * Supplies TagItemMapper objects through javax.inject's Provider: create() returns one shared
 * factory, and each get() builds a new, dependency-free mapper.
 */
package com.lantania.data.remote.mapper.browse;

import javax.inject.Provider;

public final class TagItemMapper_Factory implements Provider {
  @Override
  public TagItemMapper get() {
    return newInstance();
  }

  public static TagItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagItemMapper newInstance() {
    return new TagItemMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, lazily, when InstanceHolder is first initialized.
     */
    static final TagItemMapper_Factory INSTANCE = new TagItemMapper_Factory();

    private InstanceHolder() {}
  }
}
