/*
 * Provides CollectionMapper objects that need no inputs: create() returns the one factory held in
 * InstanceHolder, and each get() builds a new mapper via newInstance.
 */
package com.lantania.data.local.mapper.collection;

import javax.inject.Provider;

public final class CollectionMapper_Factory implements Provider {
  public static CollectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionMapper newInstance() {
    return new CollectionMapper();
  }

  @Override
  public CollectionMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final CollectionMapper_Factory INSTANCE = new CollectionMapper_Factory();

    private InstanceHolder() {
    }
  }
}
