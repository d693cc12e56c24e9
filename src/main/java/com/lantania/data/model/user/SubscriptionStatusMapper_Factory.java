/*
 * Supplies SubscriptionStatusMapper objects, which need no dependencies. create always returns the
 * single factory kept in InstanceHolder, and get builds a new mapper on each call.
 */
package com.lantania.data.model.user;

import javax.inject.Provider;

public final class SubscriptionStatusMapper_Factory implements Provider {
  @Override
  public SubscriptionStatusMapper get() {
    return newInstance();
  }

  public static SubscriptionStatusMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static SubscriptionStatusMapper newInstance() {
    return new SubscriptionStatusMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first initialized, and returned unchanged by every later
     * call to instance.
     */
    private static final SubscriptionStatusMapper_Factory INSTANCE = new SubscriptionStatusMapper_Factory();

    private InstanceHolder() {}

    public static SubscriptionStatusMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
