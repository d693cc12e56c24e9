/*
 * Supplies the TapasDatabase by passing a Context to CacheModule. The DAO factories in this
 * package each take a Provider<TapasDatabase>, so this is the kind of value they resolve before
 * asking the module for a dao.
 */
package com.lantania.data.di;

import android.content.Context;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideTapasDatabaseFactory implements Factory<TapasDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideTapasDatabaseFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TapasDatabase get() {
    // The context provider is resolved on every call, and this class does not cache, so each call
    // asks the module again.
    return provideTapasDatabase(module, contextProvider.get());
  }

  public static CacheModule_ProvideTapasDatabaseFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideTapasDatabaseFactory(module, contextProvider);
  }

  public static TapasDatabase provideTapasDatabase(CacheModule instance, Context context) {
    TapasDatabase database = instance.provideTapasDatabase(context);
    p_2.d(database);
    return database;
  }
}
