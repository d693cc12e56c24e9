package com.lantania.data.di;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.cache.dao.DownloadedEpisodeDao;
import com.lantania.data.cache.dao.DownloadedSeriesDao;
import com.lantania.data.cache.dao.SeriesDao;
import com.lantania.data.file.DownloadClient;

import notification.NotificationController;

import progress.ProgressChannel;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds IOScheduleWorkerFactory from seven providers; there is no module, so the target is
 * constructed directly.
 */
public final class IOScheduleWorkerFactory_Factory implements InstanceFactory<IOScheduleWorkerFactory> {
  private final InstanceProvider<DownloadClient> clientProvider;

  private final InstanceProvider<SeriesDao> seriesDaoProvider;

  private final InstanceProvider<DownloadedSeriesDao> downloadedSeriesDaoProvider;

  private final InstanceProvider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider;

  private final InstanceProvider<SeriesService> seriesServiceProvider;

  private final InstanceProvider<ProgressChannel> progressChannelProvider;

  /**
   * Supplies a NotificationController despite the field name, filling the notificationManager
   * constructor argument.
   */
  private final InstanceProvider<NotificationController> notificationManagerProvider;

  public IOScheduleWorkerFactory_Factory(InstanceProvider<DownloadClient> clientProvider,
      InstanceProvider<SeriesDao> seriesDaoProvider, InstanceProvider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      InstanceProvider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      InstanceProvider<SeriesService> seriesServiceProvider, InstanceProvider<ProgressChannel> progressChannelProvider,
      InstanceProvider<NotificationController> notificationManagerProvider) {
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
    // All seven providers are resolved left to right before construction. If any get() throws, no
    // factory is built, and each successful call yields a new instance.
    return newInstance(clientProvider.get(), seriesDaoProvider.get(), downloadedSeriesDaoProvider.get(), downloadedEpisodeDaoProvider.get(), seriesServiceProvider.get(), progressChannelProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static IOScheduleWorkerFactory_Factory create(InstanceProvider<DownloadClient> clientProvider,
      InstanceProvider<SeriesDao> seriesDaoProvider, InstanceProvider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      InstanceProvider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      InstanceProvider<SeriesService> seriesServiceProvider, InstanceProvider<ProgressChannel> progressChannelProvider,
      InstanceProvider<NotificationController> notificationManagerProvider) {
    return new IOScheduleWorkerFactory_Factory(clientProvider, seriesDaoProvider, downloadedSeriesDaoProvider, downloadedEpisodeDaoProvider, seriesServiceProvider, progressChannelProvider, notificationManagerProvider);
  }

  /**
   * Parameters map one to one onto the IOScheduleWorkerFactory constructor. All seven types
   * differ, so a misordered call fails to compile instead of swapping dependencies.
   */
  public static IOScheduleWorkerFactory newInstance(DownloadClient client, SeriesDao seriesDao,
      DownloadedSeriesDao downloadedSeriesDao, DownloadedEpisodeDao downloadedEpisodeDao, SeriesService seriesService,
      ProgressChannel progressChannel, NotificationController notificationManager) {
    return new IOScheduleWorkerFactory(client, seriesDao, downloadedSeriesDao, downloadedEpisodeDao, seriesService, progressChannel, notificationManager);
  }
}
