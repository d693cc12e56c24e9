/*
 * Hands out NoticeMapper instances through a javax.inject Provider; create() returns one shared
 * factory, and every get() builds a new mapper.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class NoticeMapper_Factory implements Provider {
  @Override
  public NoticeMapper get() {
    return newInstance();
  }

  public static NoticeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeMapper newInstance() {
    return new NoticeMapper();
  }

  public static final class InstanceHolder {
    /**
     * The shared factory is created lazily by InstanceHolder's one-time class initialization.
     */
    static final NoticeMapper_Factory INSTANCE = new NoticeMapper_Factory();

    private InstanceHolder() {}
  }
}
