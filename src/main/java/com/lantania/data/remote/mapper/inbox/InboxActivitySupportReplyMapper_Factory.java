/*
 * Serves new InboxActivitySupportReplyMapper objects, which take no constructor arguments, through
 * one shared factory object.
 */
package com.lantania.data.remote.mapper.inbox;

import javax.inject.Provider;

public final class InboxActivitySupportReplyMapper_Factory implements Provider {
  @Override
  public InboxActivitySupportReplyMapper get() {
    // Delegates to newInstance, so get() and direct newInstance calls both yield a fresh mapper
    // each time.
    return newInstance();
  }

  public static InboxActivitySupportReplyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxActivitySupportReplyMapper newInstance() {
    return new InboxActivitySupportReplyMapper();
  }

  public static final class InstanceHolder {
    static final InboxActivitySupportReplyMapper_Factory INSTANCE = new InboxActivitySupportReplyMapper_Factory();

    private InstanceHolder() {}
  }
}
