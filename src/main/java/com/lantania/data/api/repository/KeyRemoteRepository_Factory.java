/*
 * Dagger factory for KeyRemoteRepository. Each get() asks the provider for a TapasApi and builds a
 * new repository around it; create() only wraps the provider.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyRemoteRepository_Factory implements Factory<KeyRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  public KeyRemoteRepository_Factory(Provider<TapasApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public KeyRemoteRepository get() {  
    return new KeyRemoteRepository(apiProvider.get());
  }

  public static Factory<KeyRemoteRepository> create(Provider<TapasApi> apiProvider) {  
    return new KeyRemoteRepository_Factory(apiProvider);
  }
}
