/*
 * Supplies the plain MODERN_TLS OkHttpClient by calling NetworkModule.provideBaseHttpClient, which
 * needs no dependencies.
 */
package com.lantania.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBaseHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client, and so a new connection pool and dispatcher. A null would
    // become a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBaseHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvideBaseHttpClientFactory(module);
  }

  /** Proxies {@link NetworkModule#provideBaseHttpClient()}. */
  public static OkHttpClient proxyProvideBaseHttpClient(NetworkModule instance) {
    // Skips the null check applied in get().
    return instance.provideBaseHttpClient();
  }
}
