/*
 * Builds an IOScheduleWorkerFactory from seven collaborators: a DownloadClient, three DAOs for
 * series and downloads, a SeriesService, a ProgressChannel and a NotificationController. create()
 * and the constructor only capture providers. Each get() resolves every provider and passes the
 * values positionally to newInstance, which calls the IOScheduleWorkerFactory constructor. The
 * WorkManager configuration factory in this package takes a Provider<IOScheduleWorkerFactory>,
 * which is the type this class produces.
 */
package com.lantania.data.di;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.cache.dao.DownloadedEpisodeDao;
import com.lantania.data.cache.dao.DownloadedSeriesDao;
import com.lantania.data.cache.dao.SeriesDao;
import com.lantania.data.file.DownloadClient;

import notification.NotificationController;

import progress.ProgressChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IOScheduleWorkerFactory_Factory implements Factory<IOScheduleWorkerFactory> {
  private final Provider<DownloadClient> clientProvider;

  private final Provider<SeriesDao> seriesDaoProvider;

  private final Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider;

  private final Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<ProgressChannel> progressChannelProvider;

  /**
   * Supplies the NotificationController that becomes the last constructor argument.
   */
  private final Provider<NotificationController> notificationManagerProvider;

  /**
   * Providers are stored unresolved, so building this factory triggers no work in its
   * dependencies.
   */
  public IOScheduleWorkerFactory_Factory(Provider<DownloadClient> clientProvider,
      Provider<SeriesDao> seriesDaoProvider, Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<ProgressChannel> progressChannelProvider,
      Provider<NotificationController> notificationManagerProvider) {
    this.clientProvider = clientProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.downloadedSeriesDaoProvider = downloadedSeriesDaoProvider;
    this.downloadedEpisodeDaoProvider = downloadedEpisodeDaoProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.progressChannelProvider = progressChannelProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public IOScheduleWorkerFactory get() {
    // Providers are asked left to right, so one that throws stops construction before the later
    // ones are resolved. Each call builds a fresh IOScheduleWorkerFactory, because nothing here is
    // cached.
    return newInstance(clientProvider.get(), seriesDaoProvider.get(), downloadedSeriesDaoProvider.get(), downloadedEpisodeDaoProvider.get(), seriesServiceProvider.get(), progressChannelProvider.get(), notificationManagerProvider.get());
  }

  public static IOScheduleWorkerFactory_Factory create(Provider<DownloadClient> clientProvider,
      Provider<SeriesDao> seriesDaoProvider, Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<ProgressChannel> progressChannelProvider,
      Provider<NotificationController> notificationManagerProvider) {
    return new IOScheduleWorkerFactory_Factory(clientProvider, seriesDaoProvider, downloadedSeriesDaoProvider, downloadedEpisodeDaoProvider, seriesServiceProvider, progressChannelProvider, notificationManagerProvider);
  }

  /**
   * Takes already-resolved values in the same order as the constructor.
   */
  public static IOScheduleWorkerFactory newInstance(DownloadClient client, SeriesDao seriesDao,
      DownloadedSeriesDao downloadedSeriesDao, DownloadedEpisodeDao downloadedEpisodeDao, SeriesService seriesService,
      ProgressChannel progressChannel, NotificationController notificationManager) {
    return new IOScheduleWorkerFactory(client, seriesDao, downloadedSeriesDao, downloadedEpisodeDao, seriesService, progressChannel, notificationManager);
  }
}
