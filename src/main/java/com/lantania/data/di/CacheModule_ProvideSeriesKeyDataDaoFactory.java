/*
 * Supplies a SeriesKeyDataDao by having CacheModule build it from a TapasDatabase. get() resolves
 * the database provider and delegates to the static helper, which calls the module.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesKeyDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesKeyDataDaoFactory implements Factory<SeriesKeyDataDao> {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesKeyDataDaoFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesKeyDataDao get() {
    return provideSeriesKeyDataDao(module, dbProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved and no database is touched until
   * get() runs.
   */
  public static CacheModule_ProvideSeriesKeyDataDaoFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideSeriesKeyDataDaoFactory(module, dbProvider);
  }

  public static SeriesKeyDataDao provideSeriesKeyDataDao(CacheModule instance, TapasDatabase db) {
    SeriesKeyDataDao dao = instance.provideSeriesKeyDataDao(db);
    p_2.d(dao);
    return dao;
  }
}
