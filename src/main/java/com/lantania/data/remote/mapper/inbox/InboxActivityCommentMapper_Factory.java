/*
 * Provides new InboxActivityCommentMapper objects, which need no dependencies, via one factory
 * object shared by all create() calls.
 */
package com.lantania.data.remote.mapper.inbox;

import javax.inject.Provider;

public final class InboxActivityCommentMapper_Factory implements Provider {
  @Override
  public InboxActivityCommentMapper get() {
    return newInstance();
  }

  public static InboxActivityCommentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxActivityCommentMapper newInstance() {
    return new InboxActivityCommentMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder; later create() calls return this
     * same object.
     */
    static final InboxActivityCommentMapper_Factory INSTANCE = new InboxActivityCommentMapper_Factory();

    private InstanceHolder() {}
  }
}
