/*
 * Builds a DownloadManager from the Context supplied by contextProvider. Every get() reads the
 * provider again and constructs a new manager through newInstance, so instances are not shared.
 */
package com.lantania.data.file;

import android.content.Context;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider) {
    return new DownloadManager_Factory(contextProvider);
  }

  /**
   * Builds a manager directly from a Context the caller already holds.
   */
  public static DownloadManager newInstance(Context context) {
    return new DownloadManager(context);
  }
}
