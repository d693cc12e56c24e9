/*
 * Creates ImageMapper objects that need no inputs, and create hands every caller one shared
 * factory because it holds no state.
 */
package com.lantania.data.model;

import dagger.internal.Factory;

public final class ImageMapper_Factory implements Factory<ImageMapper> {
  @Override
  public ImageMapper get() {
    return newInstance();
  }

  public static ImageMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImageMapper newInstance() {
    return new ImageMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder on the first call to instance, which creates the shared
     * factory lazily and only once.
     */
    private static final ImageMapper_Factory INSTANCE = new ImageMapper_Factory();

    private InstanceHolder() {}

    public static ImageMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
