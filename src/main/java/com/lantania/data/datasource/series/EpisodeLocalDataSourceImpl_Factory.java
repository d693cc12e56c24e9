/*
 * Supplies EpisodeLocalDataSourceImpl objects wired to an EpisodeDao, a DownloadedEpisodeDao, a
 * SeriesNavigationDao and an EpisodeMapper from the local mapper package. create stores four raw
 * javax.inject.Provider references. Each get call fetches one value from each provider, casts it
 * and passes it to newInstance, which calls the constructor with the same argument order. No
 * result is kept, so each get builds a new object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao;
import com.lantania.data.db.dao.legacy.EpisodeDao;
import com.lantania.data.db.dao.legacy.SeriesNavigationDao;
import com.lantania.data.local.mapper.series.EpisodeMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodeLocalDataSourceImpl_Factory implements Provider {
  private final Provider episodeDaoProvider;

  private final Provider downloadedEpisodeDaoProvider;

  private final Provider seriesNavigationDaoProvider;

  // Must yield the EpisodeMapper from com.lantania.data.local.mapper.series, since the cast in get
  // names that class; any other type fails there.
  private final Provider episodeMapperProvider;

  private EpisodeLocalDataSourceImpl_Factory(Provider episodeDaoProvider,
      Provider downloadedEpisodeDaoProvider,
      Provider seriesNavigationDaoProvider,
      Provider episodeMapperProvider) {
    this.episodeDaoProvider = episodeDaoProvider;
    this.downloadedEpisodeDaoProvider = downloadedEpisodeDaoProvider;
    this.seriesNavigationDaoProvider = seriesNavigationDaoProvider;
    this.episodeMapperProvider = episodeMapperProvider;
  }

  @Override
  public EpisodeLocalDataSourceImpl get() {
    // Arguments are evaluated left to right, so on every call the four providers are queried in
    // field order, each exactly once.
    return newInstance((EpisodeDao) episodeDaoProvider.get(), (DownloadedEpisodeDao) downloadedEpisodeDaoProvider.get(), (SeriesNavigationDao) seriesNavigationDaoProvider.get(), (EpisodeMapper) episodeMapperProvider.get());
  }

  public static EpisodeLocalDataSourceImpl_Factory create(
      Provider episodeDaoProvider,
      Provider downloadedEpisodeDaoProvider,
      Provider seriesNavigationDaoProvider,
      Provider episodeMapperProvider) {
    return new EpisodeLocalDataSourceImpl_Factory(episodeDaoProvider, downloadedEpisodeDaoProvider, seriesNavigationDaoProvider, episodeMapperProvider);
  }

  public static EpisodeLocalDataSourceImpl newInstance(EpisodeDao episodeDao,
      DownloadedEpisodeDao downloadedEpisodeDao, SeriesNavigationDao seriesNavigationDao,
      EpisodeMapper episodeMapper) {
    return new EpisodeLocalDataSourceImpl(episodeDao, downloadedEpisodeDao, seriesNavigationDao, episodeMapper);
  }
}
