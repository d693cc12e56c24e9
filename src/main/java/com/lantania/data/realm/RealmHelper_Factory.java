/*
 * Implements Dagger's Factory for RealmHelper by holding providers for the Realm and the shared
 * preference, then building the helper from them.
 */
package com.lantania.data.realm;

import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmHelper_Factory implements Factory<RealmHelper> {
  private final Provider<Realm> realmProvider;

  private final Provider<TapasSharedPreference> preferenceProvider;

  public RealmHelper_Factory(
      Provider<Realm> realmProvider, Provider<TapasSharedPreference> preferenceProvider) {
    this.realmProvider = realmProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RealmHelper get() {
    // Each call asks both providers again and returns a new helper, so it shares whatever
    // instances the providers hand out.
    return new RealmHelper(realmProvider.get(), preferenceProvider.get());
  }

  public static Factory<RealmHelper> create(
      Provider<Realm> realmProvider, Provider<TapasSharedPreference> preferenceProvider) {
    return new RealmHelper_Factory(realmProvider, preferenceProvider);
  }
}
