/*
 * Builds ReadingCampaignLocalDataSourceImpl objects from a DAO and a local mapper, both held as
 * providers. create() wraps the two providers, and get() resolves both and passes them to
 * newInstance(), which calls the constructor directly.
 */
package com.lantania.data.datasource.marketing;

import com.lantania.data.db.dao.legacy.ReadingCampaignDao;
import com.lantania.data.local.mapper.marketing.ReadingCampaignMapper;

import javax.inject.Provider;

public final class ReadingCampaignLocalDataSourceImpl_Factory implements Provider<ReadingCampaignLocalDataSourceImpl> {
  /**
   * Read on every get() call, never at construction.
   */
  private final Provider<ReadingCampaignDao> daoProvider;

  private final Provider<ReadingCampaignMapper> readingCampaignMapperProvider;

  private ReadingCampaignLocalDataSourceImpl_Factory(Provider<ReadingCampaignDao> daoProvider,
      Provider<ReadingCampaignMapper> readingCampaignMapperProvider) {
    this.daoProvider = daoProvider;
    this.readingCampaignMapperProvider = readingCampaignMapperProvider;
  }

  @Override
  public ReadingCampaignLocalDataSourceImpl get() {
    return newInstance(daoProvider.get(), readingCampaignMapperProvider.get());
  }

  public static ReadingCampaignLocalDataSourceImpl_Factory create(
      Provider<ReadingCampaignDao> daoProvider,
      Provider<ReadingCampaignMapper> readingCampaignMapperProvider) {
    return new ReadingCampaignLocalDataSourceImpl_Factory(daoProvider, readingCampaignMapperProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static ReadingCampaignLocalDataSourceImpl newInstance(ReadingCampaignDao dao,
      ReadingCampaignMapper readingCampaignMapper) {
    return new ReadingCampaignLocalDataSourceImpl(dao, readingCampaignMapper);
  }
}
