/*
 * Returns a SeriesKeyDataDao from get(). It first obtains a TapasDatabase from dbProvider, then
 * hands it, with the held CacheModule, to the static method. That method asks the module for the
 * DAO and throws a NullPointerException on null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesKeyDataDao;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesKeyDataDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesKeyDataDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesKeyDataDao get() {
    // Java evaluates dbProvider.get() before the static call. So a failure building the database
    // is thrown before the module's DAO method runs.
    return provideSeriesKeyDataDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideSeriesKeyDataDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideSeriesKeyDataDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers both use this method, so the module's result always passes
   * Preconditions.checkNotNull before being returned.
   */
  public static SeriesKeyDataDao provideSeriesKeyDataDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    SeriesKeyDataDao dao = instance.provideSeriesKeyDataDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
