/*
 * Supplies a ReadingCampaignDao to the dependency graph by having CacheModule build it from a
 * TapasDatabase. Each get() resolves the database through its provider and passes the module and
 * database to the static helper. Callers that already hold both can use that helper directly.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.ReadingCampaignDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheModule_ProvideReadingCampaignDaoFactory implements Factory<ReadingCampaignDao> {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideReadingCampaignDaoFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadingCampaignDao get() {
    return provideReadingCampaignDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideReadingCampaignDaoFactory create(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideReadingCampaignDaoFactory(module, dbProvider);
  }

  /**
   * Holds no state of its own, so every call asks the module to build the dao again.
   */
  public static ReadingCampaignDao provideReadingCampaignDao(CacheModule instance,
      TapasDatabase db) {
    ReadingCampaignDao dao = instance.provideReadingCampaignDao(db);
    p_2.d(dao);
    return dao;
  }
}
