/*
 * Exposes the download client that NetworkModule.INSTANCE provides, typed here as
 * SlideAnimatorListener. The factory has no fields, so one shared instance, held in
 * InstanceHolder, is handed out by create().
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import dagger.internal.Factory;

import animation.SlideAnimatorListener;

public final class NetworkModule_ProvideDownloadClientFactory implements Factory<SlideAnimatorListener> {
  @Override
  public SlideAnimatorListener get() {
    return provideDownloadClient();
  }

  public static NetworkModule_ProvideDownloadClientFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SlideAnimatorListener provideDownloadClient() {
    SlideAnimatorListener client = NetworkModule.INSTANCE.provideDownloadClient();
    p_2.d(client);
    return client;
  }

  /**
   * The JVM initialises this class on first use, so INSTANCE is built once on the first
   * getInstance() call.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideDownloadClientFactory INSTANCE = new NetworkModule_ProvideDownloadClientFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideDownloadClientFactory getInstance() {
      return INSTANCE;
    }
  }
}
