/*
 * Supplies the Realm by calling DatabaseModule.provideRealm on every get().
 */
package com.lantania.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    // provideRealm returns null when opening fails and deleteRealm returns false. This check turns
    // that case into a NullPointerException, while proxyProvideRealm passes the null through.
    return Preconditions.checkNotNull(module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmFactory(module);
  }

  /** Proxies {@link DatabaseModule#provideRealm()}. */
  public static Realm proxyProvideRealm(DatabaseModule instance) {
    return instance.provideRealm();
  }
}
