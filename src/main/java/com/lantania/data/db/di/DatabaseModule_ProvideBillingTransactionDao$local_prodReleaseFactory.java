/*
 * Supplies a BillingTransactionDao for Dagger injection by passing the database from the injected
 * provider to DatabaseModule's provide method and rejecting a null result.
 */
package com.lantania.data.db.di;

import com.lantania.data.db.LegacyTapasDatabase;
import com.lantania.data.db.dao.legacy.BillingTransactionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBillingTransactionDao$local_prodReleaseFactory implements Provider<BillingTransactionDao> {
  private final DatabaseModule module;

  private final Provider<LegacyTapasDatabase> dbProvider;

  public DatabaseModule_ProvideBillingTransactionDao$local_prodReleaseFactory(DatabaseModule module,
      Provider<LegacyTapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BillingTransactionDao get() {
    // The database is pulled from dbProvider on every call, so each get asks the module again;
    // whether callers share one DAO depends on the module and the database binding.
    return provideBillingTransactionDao$local_prodRelease(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideBillingTransactionDao$local_prodReleaseFactory create(
      DatabaseModule module, Provider<LegacyTapasDatabase> dbProvider) {
    return new DatabaseModule_ProvideBillingTransactionDao$local_prodReleaseFactory(module, dbProvider);
  }

  public static BillingTransactionDao provideBillingTransactionDao$local_prodRelease(
      DatabaseModule module, LegacyTapasDatabase database) {
    // A null DAO from the module fails here with Dagger's provides-method error rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBillingTransactionDao$local_prodRelease(database));
  }
}
