/*
 * Produces a ReadingCampaignDao. get() takes a TapasDatabase from dbProvider and passes it, with
 * the held CacheModule, to the static method. That method asks the module for the DAO and raises a
 * NullPointerException if none comes back.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.cache.TapasDatabase;
import com.lantania.data.cache.dao.ReadingCampaignDao;

import javax.inject.Provider;

public final class CacheModule_ProvideReadingCampaignDao$data_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<TapasDatabase> dbProvider;

  public CacheModule_ProvideReadingCampaignDao$data_prodReleaseFactory(CacheModule module,
      Provider<TapasDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadingCampaignDao get() {
    // No instance is stored, so each get() asks dbProvider and the module afresh. Whether the same
    // DAO is returned depends on them.
    return provideReadingCampaignDao$data_prodRelease(module, dbProvider.get());
  }

  public static CacheModule_ProvideReadingCampaignDao$data_prodReleaseFactory create(
      CacheModule module, Provider<TapasDatabase> dbProvider) {
    return new CacheModule_ProvideReadingCampaignDao$data_prodReleaseFactory(module, dbProvider);
  }

  /**
   * get() and direct callers both end here, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static ReadingCampaignDao provideReadingCampaignDao$data_prodRelease(CacheModule instance,
      TapasDatabase db) {
    ReadingCampaignDao dao = instance.provideReadingCampaignDao$data_prodRelease(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
