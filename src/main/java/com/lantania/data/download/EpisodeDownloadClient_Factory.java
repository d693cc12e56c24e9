/*
 * Supplies EpisodeDownloadClient objects: create() stores an OkHttpClient provider, and each get()
 * asks that provider for a client and hands it to newInstance, building a new download client per
 * call.
 */
package com.lantania.data.download;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class EpisodeDownloadClient_Factory implements Provider {
  private final Provider clientProvider;

  private EpisodeDownloadClient_Factory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static EpisodeDownloadClient_Factory create(Provider clientProvider) {
    return new EpisodeDownloadClient_Factory(clientProvider);
  }

  public static EpisodeDownloadClient newInstance(OkHttpClient client) {
    return new EpisodeDownloadClient(client);
  }

  @Override
  public EpisodeDownloadClient get() {
    return newInstance((OkHttpClient) this.clientProvider.get());
  }
}
