package com.lantania.data.file;

import android.content.Context;

import p0.a.a;

/**
 * Needs only a Context. get() builds a new DownloadManager on every call, so any sharing is left
 * to the caller.
 */
public final class DownloadManager_Factory implements a {
  private final a<Context> contextProvider;

  public DownloadManager_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadManager_Factory create(a<Context> contextProvider) {
    return new DownloadManager_Factory(contextProvider);
  }

  public static DownloadManager newInstance(Context context) {
    return new DownloadManager(context);
  }
}
