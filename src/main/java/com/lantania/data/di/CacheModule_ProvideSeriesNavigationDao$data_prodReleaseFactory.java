/*
 * Gives out a SeriesNavigationDao. get() asks dbProvider for a TapasDatabase and passes it, along
 * with the CacheModule stored at construction, to the static method. That method obtains the DAO
 * from the module and lets no null through.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.SeriesNavigationDao;

import javax.inject.Provider;

public final class CacheModule_ProvideSeriesNavigationDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideSeriesNavigationDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesNavigationDao get() {
    // The factory caches nothing, so each get() repeats the database lookup and the module call.
    // Whether the returned DAO is the same object is decided by the module and dbProvider.
    return provideSeriesNavigationDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideSeriesNavigationDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideSeriesNavigationDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this path, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static SeriesNavigationDao provideSeriesNavigationDao$data_prodRelease(
      CacheModule instance, TapasDatabase db) {
    SeriesNavigationDao dao = instance.provideSeriesNavigationDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
