/*
 * Supplies ActivityCommentMapper objects, which have no dependencies. One lazily created factory
 * in InstanceHolder is handed out by create(), and get() makes a new mapper each call.
 */
package com.lantania.data.model.inbox;

import javax.inject.Provider;

public final class ActivityCommentMapper_Factory implements Provider<ActivityCommentMapper> {
  @Override
  public ActivityCommentMapper get() {
    return newInstance();
  }

  public static ActivityCommentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCommentMapper newInstance() {
    return new ActivityCommentMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only through create().
     */
    private static final ActivityCommentMapper_Factory INSTANCE = new ActivityCommentMapper_Factory();

    private InstanceHolder() {}
  }
}
