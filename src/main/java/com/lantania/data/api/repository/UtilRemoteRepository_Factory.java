/*
 * Dagger factory that builds a UtilRemoteRepository. It asks the TapasApi provider for an instance
 * on every get() call, so each call yields a new repository unless the binding is scoped
 * elsewhere.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilRemoteRepository_Factory implements Factory<UtilRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  public UtilRemoteRepository_Factory(Provider<TapasApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UtilRemoteRepository get() {
    return new UtilRemoteRepository(apiProvider.get());
  }

  /**
   * Static creation hook used by generated component code; it only wraps the provider and resolves
   * nothing until get() runs.
   */
  public static Factory<UtilRemoteRepository> create(Provider<TapasApi> apiProvider) {
    return new UtilRemoteRepository_Factory(apiProvider);
  }
}
