/*
 * Builds DownloadLocalDataSourceImpl objects from six javax.inject Providers, one for each
 * constructor argument: a StorageManager, two DAOs and three mappers. create captures the
 * providers once. Each get call pulls a value from every provider and hands them to newInstance,
 * which calls the constructor directly. Because get asks the providers on each call, whether two
 * instances share a dependency depends only on how that provider is scoped.
 */
package com.lantania.data.datasource.download;

import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao;
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao;
import com.lantania.data.file.StorageManager;
import com.lantania.data.local.mapper.ImageMapper;
import com.lantania.data.local.mapper.series.DownloadedEpisodeMapper;
import com.lantania.data.local.mapper.series.DownloadedSeriesMapper;

import javax.inject.Provider;

public final class DownloadLocalDataSourceImpl_Factory implements Provider<DownloadLocalDataSourceImpl> {
  /**
   * Each field is final and set once in the constructor, so after create the factory holds no
   * other state.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider;

  private final Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<DownloadedSeriesMapper> downloadedSeriesMapperProvider;

  private final Provider<DownloadedEpisodeMapper> downloadedEpisodeMapperProvider;

  /**
   * Private, so create is the only way to obtain a factory; it only stores the providers and calls
   * none of them, so no dependency is built until get runs.
   */
  private DownloadLocalDataSourceImpl_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<DownloadedSeriesMapper> downloadedSeriesMapperProvider,
      Provider<DownloadedEpisodeMapper> downloadedEpisodeMapperProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.downloadedSeriesDaoProvider = downloadedSeriesDaoProvider;
    this.downloadedEpisodeDaoProvider = downloadedEpisodeDaoProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.downloadedSeriesMapperProvider = downloadedSeriesMapperProvider;
    this.downloadedEpisodeMapperProvider = downloadedEpisodeMapperProvider;
  }

  @Override
  public DownloadLocalDataSourceImpl get() {
    // Java evaluates arguments left to right, so the dependencies are requested in constructor
    // order; if any provider throws, no instance is made.
    return newInstance(storageManagerProvider.get(), downloadedSeriesDaoProvider.get(), downloadedEpisodeDaoProvider.get(), imageMapperProvider.get(), downloadedSeriesMapperProvider.get(), downloadedEpisodeMapperProvider.get());
  }

  public static DownloadLocalDataSourceImpl_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<DownloadedSeriesMapper> downloadedSeriesMapperProvider,
      Provider<DownloadedEpisodeMapper> downloadedEpisodeMapperProvider) {
    return new DownloadLocalDataSourceImpl_Factory(storageManagerProvider, downloadedSeriesDaoProvider, downloadedEpisodeDaoProvider, imageMapperProvider, downloadedSeriesMapperProvider, downloadedEpisodeMapperProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies and need no providers; get
   * delegates here, so the construction lives in one place.
   */
  public static DownloadLocalDataSourceImpl newInstance(StorageManager storageManager,
      DownloadedSeriesDao downloadedSeriesDao, DownloadedEpisodeDao downloadedEpisodeDao,
      ImageMapper imageMapper, DownloadedSeriesMapper downloadedSeriesMapper,
      DownloadedEpisodeMapper downloadedEpisodeMapper) {
    return new DownloadLocalDataSourceImpl(storageManager, downloadedSeriesDao, downloadedEpisodeDao, imageMapper, downloadedSeriesMapper, downloadedEpisodeMapper);
  }
}
