/*
 * Supplies DownloadStorageManager objects on demand: create() wraps a Context provider, and each
 * get() pulls a Context from that provider and passes it to newInstance, so every call yields a
 * new manager.
 */
package com.lantania.data.download;

import android.content.Context;

import javax.inject.Provider;

public final class DownloadStorageManager_Factory implements Provider {
  private final Provider contextProvider;

  private DownloadStorageManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadStorageManager_Factory create(Provider contextProvider) {
    return new DownloadStorageManager_Factory(contextProvider);
  }

  public static DownloadStorageManager newInstance(Context context) {
    return new DownloadStorageManager(context);
  }

  @Override
  public DownloadStorageManager get() {
    return newInstance((Context) this.contextProvider.get());
  }
}
