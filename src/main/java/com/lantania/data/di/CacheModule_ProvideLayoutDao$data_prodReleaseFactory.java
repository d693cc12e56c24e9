/*
 * Supplies a LayoutItemDao. get() asks dbProvider for a TapasDatabase and passes it, with the held
 * CacheModule, to the static method. That method takes the DAO from the module and throws a
 * NullPointerException on null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.LayoutItemDao;

import javax.inject.Provider;

public final class CacheModule_ProvideLayoutDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideLayoutDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LayoutItemDao get() {
    // The database is fetched before the module call, so an error from dbProvider stops get()
    // before any DAO is requested.
    return provideLayoutDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideLayoutDao$data_prodReleaseFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideLayoutDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers both use this, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static LayoutItemDao provideLayoutDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    LayoutItemDao dao = instance.provideLayoutDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
