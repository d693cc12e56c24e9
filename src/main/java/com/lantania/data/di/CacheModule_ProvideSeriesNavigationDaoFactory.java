/*
 * Supplies a SeriesNavigationDao, built by CacheModule from a TapasDatabase. get() resolves the
 * database and forwards to the static helper, which holds the only call into the module.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesNavigationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesNavigationDaoFactory implements Factory<SeriesNavigationDao> {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesNavigationDaoFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesNavigationDao get() {
    return provideSeriesNavigationDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideSeriesNavigationDaoFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideSeriesNavigationDaoFactory(module, dbProvider);
  }

  /**
   * Public and static so callers already holding a module and database can skip the provider; like
   * get(), it builds the dao anew on each call.
   */
  public static SeriesNavigationDao provideSeriesNavigationDao(CacheModule instance,
      TapasDatabase db) {
    SeriesNavigationDao dao = instance.provideSeriesNavigationDao(db);
    p_2.d(dao);
    return dao;
  }
}
