/*
 * Supplies ActivitySupportReplyMapper objects, which need no dependencies. create() always returns
 * the one factory held in InstanceHolder; get() constructs a new mapper per call.
 */
package com.lantania.data.model.inbox;

import javax.inject.Provider;

public final class ActivitySupportReplyMapper_Factory implements Provider<ActivitySupportReplyMapper> {
  @Override
  public ActivitySupportReplyMapper get() {
    return newInstance();
  }

  public static ActivitySupportReplyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySupportReplyMapper newInstance() {
    return new ActivitySupportReplyMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder, so the factory exists only once
     * create() is used.
     */
    private static final ActivitySupportReplyMapper_Factory INSTANCE = new ActivitySupportReplyMapper_Factory();

    private InstanceHolder() {}
  }
}
