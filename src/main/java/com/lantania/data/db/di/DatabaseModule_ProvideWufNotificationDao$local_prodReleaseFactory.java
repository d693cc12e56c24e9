/*
 * Supplies a WufNotificationDao on demand: create() pairs a DatabaseModule with a TapasDatabase
 * provider, and each get() resolves the database, then passes both to the static helper, which
 * asks the module for the DAO.
 */
package com.lantania.data.db.di;

import com.lantania.data.db.TapasDatabase;
import com.lantania.data.db.dao.WufNotificationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWufNotificationDao$local_prodReleaseFactory implements Provider {
  private final DatabaseModule module;

  private final Provider<TapasDatabase> dbProvider;

  private DatabaseModule_ProvideWufNotificationDao$local_prodReleaseFactory(DatabaseModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WufNotificationDao get() {
    // The database is resolved on every call, so whatever scoping dbProvider applies decides
    // whether instances are shared.
    return provideWufNotificationDao$local_prodRelease(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideWufNotificationDao$local_prodReleaseFactory create(DatabaseModule module,
      Provider<TapasDatabase> dbProvider) {
    return new DatabaseModule_ProvideWufNotificationDao$local_prodReleaseFactory(module, dbProvider);
  }

  public static WufNotificationDao provideWufNotificationDao$local_prodRelease(DatabaseModule instance,
      TapasDatabase db) {
    WufNotificationDao dao = instance.provideWufNotificationDao$local_prodRelease(db);
    // A null DAO from the module fails here instead of reaching an injection site.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
