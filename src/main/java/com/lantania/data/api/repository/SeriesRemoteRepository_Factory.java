/*
 * Implements Dagger's Factory for SeriesRemoteRepository from two providers. Each call to get()
 * asks both providers again and constructs a new repository, because this class caches no instance
 * itself.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesRemoteRepository_Factory implements Factory<SeriesRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public SeriesRemoteRepository_Factory(
      Provider<TapasApi> apiProvider, Provider<TapasSharedPreference> prefProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SeriesRemoteRepository get() {
    // Provider values are passed in constructor order: api first, then preferences.
    return new SeriesRemoteRepository(apiProvider.get(), prefProvider.get());
  }

  public static Factory<SeriesRemoteRepository> create(
      Provider<TapasApi> apiProvider, Provider<TapasSharedPreference> prefProvider) {
    return new SeriesRemoteRepository_Factory(apiProvider, prefProvider);
  }
}
