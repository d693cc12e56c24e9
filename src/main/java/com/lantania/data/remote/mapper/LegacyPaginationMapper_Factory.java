/*
 * Provides LegacyPaginationMapper objects via javax.inject's Provider; create() always gives back
 * the same factory, but each get() makes a fresh mapper.
 */
package com.lantania.data.remote.mapper;

import javax.inject.Provider;

public final class LegacyPaginationMapper_Factory implements Provider {
  @Override
  public LegacyPaginationMapper get() {
    return newInstance();
  }

  public static LegacyPaginationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyPaginationMapper newInstance() {
    return new LegacyPaginationMapper();
  }

  public static final class InstanceHolder {
    /**
     * The factory is created by InstanceHolder's static initialization on first use and is never
     * replaced afterwards.
     */
    static final LegacyPaginationMapper_Factory INSTANCE = new LegacyPaginationMapper_Factory();

    private InstanceHolder() {}
  }
}
