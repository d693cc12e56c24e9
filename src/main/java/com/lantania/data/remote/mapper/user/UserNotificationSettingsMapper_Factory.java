/*
 * Supplies UserNotificationSettingsMapper objects, which take no constructor arguments, through a
 * factory kept as a single lazily created instance in InstanceHolder.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class UserNotificationSettingsMapper_Factory implements Provider<UserNotificationSettingsMapper> {
  @Override
  public UserNotificationSettingsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call; the factory has no fields, so callers share no
   * state through it.
   */
  public static UserNotificationSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNotificationSettingsMapper newInstance() {
    return new UserNotificationSettingsMapper();
  }

  public static final class InstanceHolder {
    static final UserNotificationSettingsMapper_Factory INSTANCE = new UserNotificationSettingsMapper_Factory();

    private InstanceHolder() {}
  }
}
