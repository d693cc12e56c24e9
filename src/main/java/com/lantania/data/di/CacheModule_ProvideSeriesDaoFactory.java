/*
 * Supplies a SeriesDao by asking CacheModule to derive it from a TapasDatabase. get() pulls the
 * database from its provider and routes through the static helper, which holds the only call into
 * the module.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesDaoFactory implements Factory<SeriesDao> {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesDaoFactory(CacheModule module, Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesDao get() {
    // The database provider is asked on every get(), so its own scoping decides whether successive
    // daos share one database.
    return provideSeriesDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideSeriesDaoFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideSeriesDaoFactory(module, dbProvider);
  }

  public static SeriesDao provideSeriesDao(CacheModule instance, TapasDatabase db) {
    SeriesDao dao = instance.provideSeriesDao(db);
    p_2.d(dao);
    return dao;
  }
}
