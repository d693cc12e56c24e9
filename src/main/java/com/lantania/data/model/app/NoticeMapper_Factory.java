/*
 * Creates NoticeMapper objects without inputs; get() delegates to newInstance(), so both paths
 * yield a distinct mapper each time, while create() always returns the same factory object.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class NoticeMapper_Factory implements Provider {
  @Override
  public NoticeMapper get() {
    return newInstance();
  }

  public static NoticeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NoticeMapper newInstance() {
    return new NoticeMapper();
  }

  public static final class InstanceHolder {
    private static final NoticeMapper_Factory INSTANCE = new NoticeMapper_Factory();

    private InstanceHolder() {}

    public static NoticeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
