/*
 * Supplies UserNotificationSettingsMapper objects, which need no dependencies. create returns the
 * one factory stored in InstanceHolder, and get calls newInstance to construct a fresh mapper each
 * time.
 */
package com.lantania.data.model.user;

import javax.inject.Provider;

public final class UserNotificationSettingsMapper_Factory implements Provider {
  @Override
  public UserNotificationSettingsMapper get() {
    return newInstance();
  }

  public static UserNotificationSettingsMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserNotificationSettingsMapper newInstance() {
    return new UserNotificationSettingsMapper();
  }

  public static final class InstanceHolder {
    /**
     * Being static final in a holder class, this factory is created only when InstanceHolder is
     * first used, and then only once.
     */
    private static final UserNotificationSettingsMapper_Factory INSTANCE = new UserNotificationSettingsMapper_Factory();

    private InstanceHolder() {}

    public static UserNotificationSettingsMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
