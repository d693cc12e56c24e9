/*
 * Dagger factory that creates a new CoinRemoteRepository on every get(), pulling the API and
 * shared preferences from their providers at that moment. Instance reuse therefore depends on the
 * providers.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRemoteRepository_Factory implements Factory<CoinRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public CoinRemoteRepository_Factory(
      Provider<TapasApi> apiProvider, Provider<TapasSharedPreference> prefProvider) {  
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CoinRemoteRepository get() {  
    return new CoinRemoteRepository(apiProvider.get(), prefProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<CoinRemoteRepository> create(
      Provider<TapasApi> apiProvider, Provider<TapasSharedPreference> prefProvider) {  
    return new CoinRemoteRepository_Factory(apiProvider, prefProvider);
  }
}
