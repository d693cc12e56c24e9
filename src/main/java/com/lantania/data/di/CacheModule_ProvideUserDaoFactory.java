/*
 * Supplies a UserDao by having CacheModule build it from a TapasDatabase. get() resolves the
 * database provider and passes it, with the module, to the static helper.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideUserDaoFactory(CacheModule module, Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideUserDaoFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Also callable directly with an existing module and database; it keeps no state, so results are
   * not reused between calls.
   */
  public static UserDao provideUserDao(CacheModule instance, TapasDatabase db) {
    UserDao dao = instance.provideUserDao(db);
    p_2.d(dao);
    return dao;
  }
}
