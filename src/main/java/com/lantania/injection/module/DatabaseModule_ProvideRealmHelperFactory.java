package com.lantania.injection.module;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.realm.RealmHelper;

import dagger.internal.b_2;
import dagger.internal.c_2;

import io.realm.ab;

import javax.inject.Provider;

/**
 * RealmHelper needs the ab instance and TapasSharedPreference. Both come from providers, so their
 * scopes decide whether instances are shared.
 */
public final class DatabaseModule_ProvideRealmHelperFactory implements b_2<RealmHelper> {
  private final DatabaseModule module;

  private final Provider<ab> realmProvider;

  private final Provider<TapasSharedPreference> preferenceProvider;

  public DatabaseModule_ProvideRealmHelperFactory(
      DatabaseModule module,
      Provider<ab> realmProvider,
      Provider<TapasSharedPreference> preferenceProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RealmHelper get() {
    // The ab provider is called before the preference provider, so any provideRealm work it
    // triggers runs first.
    return c_2.a(
        module.provideRealmHelper(realmProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<RealmHelper> create(
      DatabaseModule module,
      Provider<ab> realmProvider,
      Provider<TapasSharedPreference> preferenceProvider) {
    return new DatabaseModule_ProvideRealmHelperFactory(module, realmProvider, preferenceProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideRealmHelper(ab, TapasSharedPreference)}.
   */
  public static RealmHelper proxyProvideRealmHelper(
      DatabaseModule instance, ab rm, TapasSharedPreference p) {
    // Direct call without the null-check message.
    return instance.provideRealmHelper(rm, p);
  }
}
