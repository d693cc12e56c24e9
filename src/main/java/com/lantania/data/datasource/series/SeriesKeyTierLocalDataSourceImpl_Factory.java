/*
 * Supplies SeriesKeyTierLocalDataSourceImpl objects from a SeriesKeyDao and an EpisodeDao held
 * behind raw providers. Each get fetches both, casts them and hands them to newInstance, which
 * calls the constructor, so no instance is shared between calls.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.db.dao.legacy.EpisodeDao;
import com.lantania.data.db.dao.legacy.SeriesKeyDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesKeyTierLocalDataSourceImpl_Factory implements Provider {
  private final Provider seriesKeyDaoProvider;

  private final Provider episodeDaoProvider;

  private SeriesKeyTierLocalDataSourceImpl_Factory(Provider seriesKeyDaoProvider,
      Provider episodeDaoProvider) {
    this.seriesKeyDaoProvider = seriesKeyDaoProvider;
    this.episodeDaoProvider = episodeDaoProvider;
  }

  @Override
  public SeriesKeyTierLocalDataSourceImpl get() {
    // An object of the wrong type from either provider throws ClassCastException here, not when
    // create is called.
    return newInstance((SeriesKeyDao) seriesKeyDaoProvider.get(), (EpisodeDao) episodeDaoProvider.get());
  }

  public static SeriesKeyTierLocalDataSourceImpl_Factory create(
      Provider seriesKeyDaoProvider, Provider episodeDaoProvider) {
    return new SeriesKeyTierLocalDataSourceImpl_Factory(seriesKeyDaoProvider, episodeDaoProvider);
  }

  public static SeriesKeyTierLocalDataSourceImpl newInstance(SeriesKeyDao seriesKeyDao,
      EpisodeDao episodeDao) {
    return new SeriesKeyTierLocalDataSourceImpl(seriesKeyDao, episodeDao);
  }
}
