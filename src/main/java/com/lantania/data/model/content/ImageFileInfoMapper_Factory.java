/*
 * Supplies ImageFileInfoMapper objects, which need no dependencies. create() returns one shared
 * factory kept in InstanceHolder, while get() still builds a new mapper on every call.
 */
package com.lantania.data.model.content;

import javax.inject.Provider;

public final class ImageFileInfoMapper_Factory implements Provider<ImageFileInfoMapper> {
  @Override
  public ImageFileInfoMapper get() {
    return newInstance();
  }

  public static ImageFileInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageFileInfoMapper newInstance() {
    return new ImageFileInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first access from create(), so all callers share
     * this factory without locking.
     */
    private static final ImageFileInfoMapper_Factory INSTANCE = new ImageFileInfoMapper_Factory();

    private InstanceHolder() {}
  }
}
