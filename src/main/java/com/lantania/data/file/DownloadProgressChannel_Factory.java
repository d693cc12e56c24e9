/*
 * Supplies new DownloadProgressChannel objects: get() and newInstance() both construct a fresh,
 * argument-free channel per call, while create() returns one shared factory kept in
 * InstanceHolder.
 */
package com.lantania.data.file;

import javax.inject.Provider;

public final class DownloadProgressChannel_Factory implements Provider {
  @Override
  public DownloadProgressChannel get() {
    return newInstance();
  }

  public static DownloadProgressChannel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DownloadProgressChannel newInstance() {
    return new DownloadProgressChannel();
  }

  /**
   * The JVM initializes this holder class only on its first access, so INSTANCE is built lazily
   * and just once.
   */
  public static final class InstanceHolder {
    private static final DownloadProgressChannel_Factory INSTANCE = new DownloadProgressChannel_Factory();

    private InstanceHolder() {}

    public static DownloadProgressChannel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
