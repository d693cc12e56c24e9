/*
 * Returns a newly built PendingActionMapper from each get() call; because the factory keeps no
 * fields, one instance suffices, and create() returns it from InstanceHolder, initialized lazily
 * on first access.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class PendingActionMapper_Factory implements Provider {
  @Override
  public PendingActionMapper get() {
    return newInstance();
  }

  public static PendingActionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PendingActionMapper newInstance() {
    return new PendingActionMapper();
  }

  public static final class InstanceHolder {
    private static final PendingActionMapper_Factory INSTANCE = new PendingActionMapper_Factory();

    private InstanceHolder() {}

    public static PendingActionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
