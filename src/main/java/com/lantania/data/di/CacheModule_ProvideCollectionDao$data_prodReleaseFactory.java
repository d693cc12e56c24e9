/*
 * Supplies a CollectionDao. get() pulls a TapasDatabase from dbProvider and hands it, with the
 * held CacheModule, to the static method. That method asks the module for the DAO and throws a
 * NullPointerException if the module returns null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.CollectionDao;

import javax.inject.Provider;

public final class CacheModule_ProvideCollectionDao$data_prodReleaseFactory implements Provider {
  /**
   * This module is shared by every get() call. The factory stores no DAO, so each call asks the
   * module again.
   */
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideCollectionDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CollectionDao get() {
    return provideCollectionDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideCollectionDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    // Equivalent to the constructor; both only store the two arguments.
    return new CacheModule_ProvideCollectionDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * Both get() and direct callers use this method, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static CollectionDao provideCollectionDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    CollectionDao dao = instance.provideCollectionDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
