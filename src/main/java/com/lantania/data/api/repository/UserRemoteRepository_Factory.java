/*
 * Implements Dagger's Factory for UserRemoteRepository. It holds three providers, and each call to
 * get() asks every provider for a value and constructs a new repository, caching nothing itself.
 * The static create method wraps the same constructor.
 */
package com.lantania.data.api.repository;

import android.content.Context;

import com.lantania.data.api.TapasApi;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteRepository_Factory implements Factory<UserRemoteRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public UserRemoteRepository_Factory(
      Provider<Context> contextProvider,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public UserRemoteRepository get() {
    // Provider values are passed in constructor order: context, api, then preferences.
    return new UserRemoteRepository(contextProvider.get(), apiProvider.get(), prefProvider.get());
  }

  public static Factory<UserRemoteRepository> create(
      Provider<Context> contextProvider,
      Provider<TapasApi> apiProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new UserRemoteRepository_Factory(contextProvider, apiProvider, prefProvider);
  }
}
