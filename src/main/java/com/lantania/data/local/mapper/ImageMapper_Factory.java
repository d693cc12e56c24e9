/*
 * Supplies ImageMapper objects through one shared factory: create() returns the holder-held
 * instance, while get() and newInstance build a new mapper on each call.
 */
package com.lantania.data.local.mapper;

import javax.inject.Provider;

public final class ImageMapper_Factory implements Provider {
  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();

    private InstanceHolder() {
    }
  }
}
