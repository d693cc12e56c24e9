/*
 * Dagger factory that builds a new UserDataManager on each get(), using the context and preference
 * providers; create wraps the constructor.
 */
package com.lantania.data.api;

import android.content.Context;

import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManager_Factory implements Factory<UserDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  public UserDataManager_Factory(
      Provider<Context> contextProvider, Provider<TapasSharedPreference> prefProvider) {
    // These checks run only when JVM assertions are on.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  @Override
  public UserDataManager get() {
    // Each call builds a fresh manager, and so opens its own Realm instance.
    return new UserDataManager(contextProvider.get(), prefProvider.get());
  }

  public static Factory<UserDataManager> create(
      Provider<Context> contextProvider, Provider<TapasSharedPreference> prefProvider) {
    return new UserDataManager_Factory(contextProvider, prefProvider);
  }
}
