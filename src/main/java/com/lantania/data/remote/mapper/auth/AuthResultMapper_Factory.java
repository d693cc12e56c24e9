/*
 * Gives javax.inject access to AuthResultMapper: create() returns a single shared factory, and
 * each get() returns a newly constructed mapper with no dependencies.
 */
package com.lantania.data.remote.mapper.auth;

import javax.inject.Provider;

public final class AuthResultMapper_Factory implements Provider {
  @Override
  public AuthResultMapper get() {
    return newInstance();
  }

  public static AuthResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResultMapper newInstance() {
    return new AuthResultMapper();
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder's static initialization builds this lazily, on first use, and only once.
     */
    static final AuthResultMapper_Factory INSTANCE = new AuthResultMapper_Factory();

    private InstanceHolder() {}
  }
}
