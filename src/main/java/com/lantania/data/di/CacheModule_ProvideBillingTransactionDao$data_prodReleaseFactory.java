/*
 * Hands out a BillingTransactionDao. It gets a TapasDatabase from dbProvider and passes it, with
 * the stored CacheModule, to the static provide method, which asks the module for the DAO and
 * rejects null. Nothing is cached here, so each get() repeats both steps. Whether the same DAO
 * comes back depends on the module and dbProvider.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.BillingTransactionDao;

import javax.inject.Provider;

public final class CacheModule_ProvideBillingTransactionDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideBillingTransactionDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BillingTransactionDao get() {
    // dbProvider.get() runs first, so a failure building the database surfaces before the module
    // is asked for a DAO.
    return provideBillingTransactionDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideBillingTransactionDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideBillingTransactionDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * Both get() and direct callers go through this path, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static BillingTransactionDao provideBillingTransactionDao$data_prodRelease(
      CacheModule instance, TapasDatabase db) {
    BillingTransactionDao dao = instance.provideBillingTransactionDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
