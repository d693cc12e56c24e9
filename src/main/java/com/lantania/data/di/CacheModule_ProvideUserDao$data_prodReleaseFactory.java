/*
 * Supplies a UserDao. On each get(), a TapasDatabase comes from dbProvider and goes, with the
 * stored CacheModule, to the static method. That method asks the module for the DAO and throws a
 * NullPointerException if it is null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.UserDao;

import javax.inject.Provider;

public final class CacheModule_ProvideUserDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideUserDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // The database is fetched before the module call, so a dbProvider failure ends get() before
    // the module is asked for a DAO.
    return provideUserDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideUserDao$data_prodReleaseFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideUserDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this method, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static UserDao provideUserDao$data_prodRelease(CacheModule instance, TapasDatabase db) {
    UserDao dao = instance.provideUserDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
