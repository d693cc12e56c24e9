/*
 * Returns a GenreDao from get(). It fetches a TapasDatabase from dbProvider, then calls the static
 * method with the held CacheModule. That method asks the module for the DAO and throws a
 * NullPointerException if it is null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.GenreDao;

import javax.inject.Provider;

public final class CacheModule_ProvideGenreDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideGenreDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GenreDao get() {
    // Nothing is cached, so two get() calls make two module calls. Whether they return the same
    // DAO is up to the module and dbProvider.
    return provideGenreDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideGenreDao$data_prodReleaseFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideGenreDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers both pass the module's result through Preconditions.checkNotNull here.
   */
  public static GenreDao provideGenreDao$data_prodRelease(CacheModule instance, TapasDatabase db) {
    GenreDao dao = instance.provideGenreDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
