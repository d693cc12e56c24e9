/*
 * Supplies a SeriesDao. get() fetches a TapasDatabase from dbProvider and passes it, with the
 * stored CacheModule, to the static method. There the module builds the DAO, and a null result
 * causes a NullPointerException.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesDao;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesDao$data_prodReleaseFactory implements Provider {
  /**
   * Held for the life of the factory and passed to every call of the static method.
   */
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesDao get() {
    return provideSeriesDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideSeriesDao$data_prodReleaseFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    // Gives the same result as calling the constructor; neither does anything beyond storing the
    // module and provider.
    return new CacheModule_ProvideSeriesDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this path, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static SeriesDao provideSeriesDao$data_prodRelease(CacheModule instance, TapasDatabase db) {
    SeriesDao dao = instance.provideSeriesDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
