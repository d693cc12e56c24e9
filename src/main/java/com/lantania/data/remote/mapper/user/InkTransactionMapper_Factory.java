/*
 * Provides InkTransactionMapper objects without dependencies; create always returns the same
 * factory, while get builds a new mapper on each call.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class InkTransactionMapper_Factory implements Provider<InkTransactionMapper> {
  @Override
  public InkTransactionMapper get() {
    return newInstance();
  }

  public static InkTransactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InkTransactionMapper newInstance() {
    return new InkTransactionMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set by class initialisation the first time InstanceHolder is used.
     */
    static final InkTransactionMapper_Factory INSTANCE = new InkTransactionMapper_Factory();

    private InstanceHolder() {}
  }
}
