/*
 * Produces a DownloadedEpisodeDao for each get() call by fetching a TapasDatabase from dbProvider.
 * It passes the database, with the held CacheModule, to the static method. That method asks the
 * module for the DAO and stops with a NullPointerException on null, so callers of get() never
 * receive null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.DownloadedEpisodeDao;

import javax.inject.Provider;

public final class CacheModule_ProvideDownloadedEpisodeDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideDownloadedEpisodeDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadedEpisodeDao get() {
    // Java evaluates dbProvider.get() before the static call. So the database exists, or its
    // failure is thrown, before the module's DAO method runs.
    return provideDownloadedEpisodeDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideDownloadedEpisodeDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideDownloadedEpisodeDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this path, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static DownloadedEpisodeDao provideDownloadedEpisodeDao$data_prodRelease(
      CacheModule instance, TapasDatabase db) {
    DownloadedEpisodeDao dao = instance.provideDownloadedEpisodeDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
