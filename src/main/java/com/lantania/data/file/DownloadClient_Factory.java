/*
 * Builds DownloadClient objects from two injected providers: get() pulls one x_2 and one
 * StorageManager from its providers on each call and hands them to newInstance, which constructs a
 * fresh client every time.
 */
package com.lantania.data.file;

import is.x_2;

import javax.inject.Provider;

public final class DownloadClient_Factory implements Provider {
  private final Provider<x_2> clientProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public DownloadClient_Factory(Provider<x_2> clientProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.clientProvider = clientProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DownloadClient get() {
    return newInstance(clientProvider.get(), storageManagerProvider.get());
  }

  public static DownloadClient_Factory create(Provider<x_2> clientProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new DownloadClient_Factory(clientProvider, storageManagerProvider);
  }

  /**
   * Argument order is fixed: the x_2 comes first, then the StorageManager, matching the
   * DownloadClient constructor.
   */
  public static DownloadClient newInstance(x_2 client, StorageManager storageManager) {
    return new DownloadClient(client, storageManager);
  }
}
