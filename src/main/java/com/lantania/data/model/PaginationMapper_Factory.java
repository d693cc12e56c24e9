/*
 * Produces PaginationMapper instances with no dependencies; each get() call builds a new mapper,
 * and create() hands back the single factory kept in InstanceHolder rather than allocating one.
 */
package com.lantania.data.model;

import javax.inject.Provider;

public final class PaginationMapper_Factory implements Provider {
  @Override
  public PaginationMapper get() {
    return newInstance();
  }

  public static PaginationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PaginationMapper newInstance() {
    return new PaginationMapper();
  }

  public static final class InstanceHolder {
    private static final PaginationMapper_Factory INSTANCE = new PaginationMapper_Factory();

    private InstanceHolder() {}

    public static PaginationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
