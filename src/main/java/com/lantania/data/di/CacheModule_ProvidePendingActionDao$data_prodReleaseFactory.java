/*
 * Hands out a PendingActionDao each time get() runs. It obtains a TapasDatabase from dbProvider
 * and gives it, with the CacheModule stored at construction, to the static method. That method
 * asks the module for the DAO and throws if the result is null.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.PendingActionDao;

import javax.inject.Provider;

public final class CacheModule_ProvidePendingActionDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  /**
   * Looked up on every get(). The factory keeps neither the database nor the DAO, so repeated
   * calls repeat both steps.
   */
  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvidePendingActionDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PendingActionDao get() {
    return providePendingActionDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvidePendingActionDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvidePendingActionDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers share this method, so the module's result always goes through
   * Preconditions.checkNotNull.
   */
  public static PendingActionDao providePendingActionDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    PendingActionDao dao = instance.providePendingActionDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
