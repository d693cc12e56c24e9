/*
 * Exposes InviteCodeMapper creation to javax.inject: create() returns a single shared factory, and
 * each get() returns a newly built mapper without dependencies.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class InviteCodeMapper_Factory implements Provider {
  @Override
  public InviteCodeMapper get() {
    return newInstance();
  }

  public static InviteCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteCodeMapper newInstance() {
    return new InviteCodeMapper();
  }

  public static final class InstanceHolder {
    /**
     * This is built on first access to InstanceHolder, through the JVM's one-time class
     * initialization.
     */
    static final InviteCodeMapper_Factory INSTANCE = new InviteCodeMapper_Factory();

    private InstanceHolder() {}
  }
}
