/*
 * Supplies SessionMapper objects; every get() goes through newInstance and returns a new mapper,
 * while create() hands out the one factory kept in InstanceHolder.
 */
package com.lantania.data.local.mapper.auth;

import javax.inject.Provider;

public final class SessionMapper_Factory implements Provider {
  public static SessionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionMapper newInstance() {
    return new SessionMapper();
  }

  @Override
  public SessionMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final SessionMapper_Factory INSTANCE = new SessionMapper_Factory();

    private InstanceHolder() {
    }
  }
}
