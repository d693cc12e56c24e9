package com.lantania.data.file;

import is.x_2;

import ko.a_2;

/**
 * Stores the two dependency sources rather than their values, so each get() fetches both again and
 * builds a separate DownloadClient.
 */
public final class DownloadClient_Factory implements a_2 {
  private final a_2<x_2> clientProvider;

  private final a_2<StorageManager> storageManagerProvider;

  public DownloadClient_Factory(a_2<x_2> clientProvider,
      a_2<StorageManager> storageManagerProvider) {
    this.clientProvider = clientProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DownloadClient get() {
    return newInstance(clientProvider.get(), storageManagerProvider.get());
  }

  public static DownloadClient_Factory create(a_2<x_2> clientProvider,
      a_2<StorageManager> storageManagerProvider) {
    return new DownloadClient_Factory(clientProvider, storageManagerProvider);
  }

  /**
   * Builds from ready values, skipping the stored sources.
   */
  public static DownloadClient newInstance(x_2 client, StorageManager storageManager) {
    return new DownloadClient(client, storageManager);
  }
}
