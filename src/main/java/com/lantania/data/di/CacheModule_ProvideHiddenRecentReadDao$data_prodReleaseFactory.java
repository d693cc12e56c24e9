/*
 * Builds a HiddenRecentReadDao on each get() call. The held dbProvider yields a TapasDatabase,
 * which goes with the stored CacheModule to the static method. There the module creates the DAO,
 * and a null result is turned into a NullPointerException.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.HiddenRecentReadDao;

import javax.inject.Provider;

public final class CacheModule_ProvideHiddenRecentReadDao$data_prodReleaseFactory implements Provider {
  /**
   * Fixed at construction and reused by every get(). The factory keeps no DAO, so each call
   * reaches this module again.
   */
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideHiddenRecentReadDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HiddenRecentReadDao get() {
    return provideHiddenRecentReadDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideHiddenRecentReadDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideHiddenRecentReadDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this path, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static HiddenRecentReadDao provideHiddenRecentReadDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    HiddenRecentReadDao dao = instance.provideHiddenRecentReadDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
