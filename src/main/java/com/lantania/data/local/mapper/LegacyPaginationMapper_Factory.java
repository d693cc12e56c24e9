/*
 * Provides LegacyPaginationMapper objects with no dependencies: create() always returns the same
 * factory, and get() delegates to newInstance, which constructs a new mapper on every call.
 */
package com.lantania.data.local.mapper;

import javax.inject.Provider;

public final class LegacyPaginationMapper_Factory implements Provider {
  public static LegacyPaginationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyPaginationMapper newInstance() {
    return new LegacyPaginationMapper();
  }

  @Override
  public LegacyPaginationMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final LegacyPaginationMapper_Factory INSTANCE = new LegacyPaginationMapper_Factory();

    private InstanceHolder() {
    }
  }
}
