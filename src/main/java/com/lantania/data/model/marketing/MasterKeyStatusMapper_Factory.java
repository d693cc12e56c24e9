/*
 * Supplies MasterKeyStatusMapper instances through a no-argument constructor; each get builds a
 * fresh mapper rather than reusing one.
 */
package com.lantania.data.model.marketing;

import dagger.internal.Factory;

public final class MasterKeyStatusMapper_Factory implements Factory<MasterKeyStatusMapper> {
  @Override
  public MasterKeyStatusMapper get() {
    return newInstance();
  }

  public static MasterKeyStatusMapper_Factory create() {
    // The factory itself is a single shared object, created lazily when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static MasterKeyStatusMapper newInstance() {
    return new MasterKeyStatusMapper();
  }

  public static final class InstanceHolder {
    private static final MasterKeyStatusMapper_Factory INSTANCE = new MasterKeyStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
