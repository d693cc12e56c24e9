/*
 * Dagger factory that builds AuthRemoteRepository from three providers. Each get() pulls a value
 * from every provider and returns a new repository, so nothing is cached here; any reuse depends
 * on what the providers themselves return.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRemoteRepository_Factory implements Factory<AuthRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  private final Provider<AppSession> appSessionProvider;

  public AuthRemoteRepository_Factory(
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AppSession> appSessionProvider) {  
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public AuthRemoteRepository get() {  
    // Argument order must match the repository constructor: api, preferences, then session.
    return new AuthRemoteRepository(apiProvider.get(), prefProvider.get(), appSessionProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<AuthRemoteRepository> create(
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<AppSession> appSessionProvider) {  
    return new AuthRemoteRepository_Factory(apiProvider, prefProvider, appSessionProvider);
  }
}
