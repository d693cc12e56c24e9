/*
 * Supplies SingleSignOnInfoMapper objects through javax.inject's Provider interface: create()
 * returns one shared factory, and each get() builds a brand-new mapper that takes no arguments.
 */
package com.lantania.data.local.mapper.user;

import javax.inject.Provider;

public final class SingleSignOnInfoMapper_Factory implements Provider {
  @Override
  public SingleSignOnInfoMapper get() {
    return newInstance();
  }

  public static SingleSignOnInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleSignOnInfoMapper newInstance() {
    return new SingleSignOnInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when InstanceHolder is first initialized, so the shared factory is
     * created lazily.
     */
    static final SingleSignOnInfoMapper_Factory INSTANCE = new SingleSignOnInfoMapper_Factory();

    private InstanceHolder() {}
  }
}
