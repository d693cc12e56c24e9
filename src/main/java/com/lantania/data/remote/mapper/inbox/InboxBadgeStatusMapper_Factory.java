/*
 * Serves new InboxBadgeStatusMapper objects, which need no dependencies, through one factory
 * object held in InstanceHolder.
 */
package com.lantania.data.remote.mapper.inbox;

import javax.inject.Provider;

public final class InboxBadgeStatusMapper_Factory implements Provider {
  @Override
  public InboxBadgeStatusMapper get() {
    return newInstance();
  }

  public static InboxBadgeStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxBadgeStatusMapper newInstance() {
    return new InboxBadgeStatusMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once, so this field is set a single time and shared by every
     * create() call.
     */
    static final InboxBadgeStatusMapper_Factory INSTANCE = new InboxBadgeStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
