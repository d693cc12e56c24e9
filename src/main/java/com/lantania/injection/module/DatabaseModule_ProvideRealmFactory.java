package com.lantania.injection.module;

import dagger.internal.b_2;
import dagger.internal.c_2;

import io.realm.ab;

public final class DatabaseModule_ProvideRealmFactory implements b_2<ab> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ab get() {
    // Every get() reruns provideRealm, which resets the default config before fetching an
    // instance.
    return c_2.a(module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ab> create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmFactory(module);
  }

  /** Proxies {@link DatabaseModule#provideRealm()}. */
  public static ab proxyProvideRealm(DatabaseModule instance) {
    // Direct call; the same config steps run.
    return instance.provideRealm();
  }
}
