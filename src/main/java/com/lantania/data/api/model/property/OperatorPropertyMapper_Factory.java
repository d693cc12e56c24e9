package com.lantania.data.api.model.property;

import javax.inject.Provider;

/**
 * Stateless factory: create() always returns the one shared instance, while get() builds a new
 * mapper on every call.
 */
public final class OperatorPropertyMapper_Factory implements Provider {
  @Override
  public OperatorPropertyMapper get() {
    return newInstance();
  }

  public static OperatorPropertyMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OperatorPropertyMapper newInstance() {
    return new OperatorPropertyMapper();
  }

  public static final class InstanceHolder {
    private static final OperatorPropertyMapper_Factory INSTANCE = new OperatorPropertyMapper_Factory();

    private InstanceHolder() {}

    public static OperatorPropertyMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
