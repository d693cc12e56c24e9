/*
 * Gives out a DownloadedSeriesDao. get() obtains a TapasDatabase from dbProvider and passes it,
 * with the CacheModule held since construction, to the static method. That method asks the module
 * for the DAO and checks that it is not null. No result is kept, so every get() repeats the
 * database lookup and the module call.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.DownloadedSeriesDao;

import javax.inject.Provider;

public final class CacheModule_ProvideDownloadedSeriesDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideDownloadedSeriesDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadedSeriesDao get() {
    // A null from the module becomes a NullPointerException here rather than a null returned to
    // the caller.
    return provideDownloadedSeriesDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideDownloadedSeriesDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideDownloadedSeriesDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers both end here, so the module's result always goes through
   * Preconditions.checkNotNull before being returned.
   */
  public static DownloadedSeriesDao provideDownloadedSeriesDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    DownloadedSeriesDao dao = instance.provideDownloadedSeriesDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
