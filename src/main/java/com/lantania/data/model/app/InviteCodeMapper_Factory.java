/*
 * Constructs a fresh InviteCodeMapper on every get() or newInstance() call; create() never
 * allocates, returning the one factory that InstanceHolder builds when it is first touched.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class InviteCodeMapper_Factory implements Provider {
  @Override
  public InviteCodeMapper get() {
    return newInstance();
  }

  public static InviteCodeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InviteCodeMapper newInstance() {
    return new InviteCodeMapper();
  }

  public static final class InstanceHolder {
    private static final InviteCodeMapper_Factory INSTANCE = new InviteCodeMapper_Factory();

    private InstanceHolder() {}

    public static InviteCodeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
