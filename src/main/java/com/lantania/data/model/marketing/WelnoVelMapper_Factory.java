/*
 * Creates WelnoVelMapper objects on demand through javax.inject.Provider, reusing one factory from
 * InstanceHolder and building a new mapper on every get().
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class WelnoVelMapper_Factory implements Provider<WelnoVelMapper> {
  @Override
  public WelnoVelMapper get() {
    return newInstance();
  }

  public static WelnoVelMapper_Factory create() {
    // Returns the same factory each time rather than a new one.
    return InstanceHolder.getInstance();
  }

  public static WelnoVelMapper newInstance() {
    return new WelnoVelMapper();
  }

  public static final class InstanceHolder {
    private static final WelnoVelMapper_Factory INSTANCE = new WelnoVelMapper_Factory();

    private InstanceHolder() {}

    public static WelnoVelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
