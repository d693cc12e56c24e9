/*
 * Supplies InkTransactionMapper objects, which take no dependencies. Every create call returns the
 * one factory held by InstanceHolder, while get still constructs a new mapper each time.
 */
package com.lantania.data.model.user;

import javax.inject.Provider;

public final class InkTransactionMapper_Factory implements Provider {
  @Override
  public InkTransactionMapper get() {
    return newInstance();
  }

  public static InkTransactionMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static InkTransactionMapper newInstance() {
    return new InkTransactionMapper();
  }

  public static final class InstanceHolder {
    /**
     * Per Java class-initialization rules, this field is set when InstanceHolder is first used,
     * which happens on the first create call.
     */
    private static final InkTransactionMapper_Factory INSTANCE = new InkTransactionMapper_Factory();

    private InstanceHolder() {}

    public static InkTransactionMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
