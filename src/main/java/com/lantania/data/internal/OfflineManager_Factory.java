/*
 * Builds OfflineManager instances from five providers, one per constructor argument, in
 * constructor order. Whether the Realm, client and executor are shared between instances depends
 * entirely on those providers.
 */
package com.lantania.data.internal;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class OfflineManager_Factory implements Factory<OfflineManager> {
  private final Provider<android.content.Context> contextProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<java.util.concurrent.Executor> executorProvider;

  public OfflineManager_Factory(
      Provider<android.content.Context> contextProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<Realm> realmProvider,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<java.util.concurrent.Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Queries every provider on each call and builds a new OfflineManager each time; nothing is
   * cached here.
   */
  @Override
  public OfflineManager get() {
    return new OfflineManager(contextProvider.get(), prefProvider.get(), realmProvider.get(), clientProvider.get(), executorProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the same argument order.
   */
  public static Factory<OfflineManager> create(
      Provider<android.content.Context> contextProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<Realm> realmProvider,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<java.util.concurrent.Executor> executorProvider) {
    return new OfflineManager_Factory(contextProvider, prefProvider, realmProvider, clientProvider, executorProvider);
  }
}
