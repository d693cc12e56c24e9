/*
 * Supplies InboxBadgeStatusMapper objects with no dependencies, through a single shared factory
 * object. create() returns that object; get() creates a new InboxBadgeStatusMapper each time.
 */
package com.lantania.data.model.inbox;

import javax.inject.Provider;

public final class InboxBadgeStatusMapper_Factory implements Provider<InboxBadgeStatusMapper> {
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
     * Lives in a holder class so it is built lazily, at the first create() call.
     */
    private static final InboxBadgeStatusMapper_Factory INSTANCE = new InboxBadgeStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
