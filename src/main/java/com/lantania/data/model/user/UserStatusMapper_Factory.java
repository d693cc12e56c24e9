/*
 * Creates a fresh UserStatusMapper on each request from a single shared UserStatusMapper_Factory.
 */
package com.lantania.data.model.user;

import javax.inject.Provider;

public final class UserStatusMapper_Factory implements Provider<UserStatusMapper> {
  @Override
  public UserStatusMapper get() {
    return newInstance();
  }

  public static UserStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStatusMapper newInstance() {
    return new UserStatusMapper();
  }

  /**
   * INSTANCE is created on the first call to create, because Java initializes this nested class on
   * its first use rather than when the outer class loads.
   */
  public static final class InstanceHolder {
    private static final UserStatusMapper_Factory INSTANCE = new UserStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
