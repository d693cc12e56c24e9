/*
 * Supplies ImageMapper instances from this package through javax.inject: create() yields one
 * shared factory, and each get() returns a newly constructed mapper.
 */
package com.lantania.data.remote.mapper;

import javax.inject.Provider;

public final class ImageMapper_Factory implements Provider {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  public static final class InstanceHolder {
    /**
     * This instance is created lazily, once, when the JVM first initializes InstanceHolder.
     */
    static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();

    private InstanceHolder() {}
  }
}
