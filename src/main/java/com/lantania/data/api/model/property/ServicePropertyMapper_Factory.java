package com.lantania.data.api.model.property;

import javax.inject.Provider;

/**
 * Stateless factory: create() always returns the one shared instance, while get() builds a new
 * mapper on every call.
 */
public final class ServicePropertyMapper_Factory implements Provider {
  @Override
  public ServicePropertyMapper get() {
    return newInstance();
  }

  public static ServicePropertyMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ServicePropertyMapper newInstance() {
    return new ServicePropertyMapper();
  }

  public static final class InstanceHolder {
    private static final ServicePropertyMapper_Factory INSTANCE = new ServicePropertyMapper_Factory();

    private InstanceHolder() {}

    public static ServicePropertyMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
