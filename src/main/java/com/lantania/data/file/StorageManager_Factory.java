/*
 * Builds a StorageManager from a Context taken from the injected provider, asking the provider
 * again on each get, so no instance is kept here.
 */
package com.lantania.data.file;

import android.content.Context;

import dagger.internal.Factory;

import un.a_2;

public final class StorageManager_Factory implements Factory<StorageManager> {
  private final a_2<Context> contextProvider;

  public StorageManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManager get() {
    return newInstance(contextProvider.get());
  }

  public static StorageManager_Factory create(a_2<Context> contextProvider) {
    return new StorageManager_Factory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context and need no provider.
   */
  public static StorageManager newInstance(Context context) {
    return new StorageManager(context);
  }
}
