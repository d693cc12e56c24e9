/*
 * Supplies a TapasDatabase, the type each DAO factory in this package takes as input. get()
 * fetches an Android Context from contextProvider and passes it, with the held CacheModule, to the
 * static method. That method asks the module for the database and throws a NullPointerException on
 * null.
 */
package com.lantania.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;

import javax.inject.Provider;

public final class CacheModule_ProvideTapasDatabase$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideTapasDatabase$data_prodReleaseFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TapasDatabase get() {
    // Nothing is stored here, so every get() asks the module for a database again. Whether that
    // yields one shared database depends on the module.
    return provideTapasDatabase$data_prodRelease(module, contextProvider.get());
  }

  public static CacheModule_ProvideTapasDatabase$data_prodReleaseFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideTapasDatabase$data_prodReleaseFactory(module, contextProvider);
  }

  /**
   * get() and direct callers both pass the module's database through Preconditions.checkNotNull here.
   */
  public static TapasDatabase provideTapasDatabase$data_prodRelease(CacheModule instance,
      Context context) {
    TapasDatabase database = instance.provideTapasDatabase$data_prodRelease(context);
    Preconditions.checkNotNull(database);
    return database;
  }
}
