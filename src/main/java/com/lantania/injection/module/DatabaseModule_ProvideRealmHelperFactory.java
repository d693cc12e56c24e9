package com.lantania.injection.module;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * RealmHelper needs the Realm instance and TapasSharedPreference. Both come from providers, so their
 * scopes decide whether instances are shared.
 */
public final class DatabaseModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final DatabaseModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<TapasSharedPreference> preferenceProvider;

  public DatabaseModule_ProvideRealmHelperFactory(
      DatabaseModule module,
      Provider<Realm> realmProvider,
      Provider<TapasSharedPreference> preferenceProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RealmHelper get() {
    // The Realm provider is called before the preference provider, so any provideRealm work it
    // triggers runs first.
    return Preconditions.checkNotNull(
        module.provideRealmHelper(realmProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmHelper> create(
      DatabaseModule module,
      Provider<Realm> realmProvider,
      Provider<TapasSharedPreference> preferenceProvider) {
    return new DatabaseModule_ProvideRealmHelperFactory(module, realmProvider, preferenceProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideRealmHelper(ab, TapasSharedPreference)}.
   */
  public static RealmHelper proxyProvideRealmHelper(
      DatabaseModule instance, Realm rm, TapasSharedPreference p) {
    // Direct call without the null-check message.
    return instance.provideRealmHelper(rm, p);
  }
}
