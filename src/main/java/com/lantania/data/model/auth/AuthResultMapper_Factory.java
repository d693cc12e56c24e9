/*
 * Supplies AuthResultMapper instances needing no arguments: every get() call constructs a new
 * mapper through newInstance(), and create() gives back the single factory held by InstanceHolder.
 */
package com.lantania.data.model.auth;

import javax.inject.Provider;

public final class AuthResultMapper_Factory implements Provider {
  @Override
  public AuthResultMapper get() {
    return newInstance();
  }

  public static AuthResultMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthResultMapper newInstance() {
    return new AuthResultMapper();
  }

  public static final class InstanceHolder {
    private static final AuthResultMapper_Factory INSTANCE = new AuthResultMapper_Factory();

    private InstanceHolder() {}

    public static AuthResultMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
