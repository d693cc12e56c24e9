package com.lantania.data.di;

import androidx.lifecycle.p_2;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.ReadingCampaignDao;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds a ReadingCampaignDao from the CacheModule and a database pulled from dbProvider.
 */
public final class CacheModule_ProvideReadingCampaignDaoFactory implements InstanceFactory<ReadingCampaignDao> {
  private final CacheModule module;

  private final InstanceProvider<TapasDatabase> dbProvider;

  public CacheModule_ProvideReadingCampaignDaoFactory(CacheModule module,
      InstanceProvider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadingCampaignDao get() {
    // dbProvider is queried on every call, and this class keeps no copy of the database or the
    // dao.
    return provideReadingCampaignDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideReadingCampaignDaoFactory create(CacheModule module,
      InstanceProvider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideReadingCampaignDaoFactory(module, dbProvider);
  }

  /**
   * Static entry point for callers that already hold a database.
   */
  public static ReadingCampaignDao provideReadingCampaignDao(CacheModule instance,
      TapasDatabase db) {
    ReadingCampaignDao dao = instance.provideReadingCampaignDao(db);
    p_2.d(dao);
    return dao;
  }
}
