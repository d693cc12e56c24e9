/*
 * Builds EpisodeDownloadWorker by combining two per-run values, the Context and WorkerParameters
 * passed into get(), with seven injected dependencies: a DownloadClient, three DAOs, a
 * SeriesService, a DownloadProgressChannel and a NotificationManager. It has no no-argument get()
 * because the worker cannot be made without those two per-run values.
 * EpisodeDownloadWorker_AssistedFactory_Impl supplies them by calling get(context, workerParams).
 * newInstance holds the one constructor call.
 */
package com.lantania.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.cache.dao.DownloadedEpisodeDao;
import com.lantania.data.cache.dao.DownloadedSeriesDao;
import com.lantania.data.cache.dao.SeriesDao;
import com.lantania.data.file.DownloadClient;
import com.lantania.data.file.DownloadProgressChannel;

import javax.inject.Provider;

import notification.NotificationManager;

public final class EpisodeDownloadWorker_Factory {
  private final Provider<DownloadClient> clientProvider;

  private final Provider<SeriesDao> seriesDaoProvider;

  private final Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider;

  private final Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<DownloadProgressChannel> progressChannelProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Only stores the seven providers; none are queried until a worker is requested.
   */
  public EpisodeDownloadWorker_Factory(Provider<DownloadClient> clientProvider,
      Provider<SeriesDao> seriesDaoProvider,
      Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<DownloadProgressChannel> progressChannelProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.clientProvider = clientProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.downloadedSeriesDaoProvider = downloadedSeriesDaoProvider;
    this.downloadedEpisodeDaoProvider = downloadedEpisodeDaoProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.progressChannelProvider = progressChannelProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Each call resolves all seven providers and builds a fresh worker, so every run gets its own
   * EpisodeDownloadWorker with the caller's context and parameters placed first.
   */
  public EpisodeDownloadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, clientProvider.get(), seriesDaoProvider.get(), downloadedSeriesDaoProvider.get(), downloadedEpisodeDaoProvider.get(), seriesServiceProvider.get(), progressChannelProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static alias for the constructor, taking the providers in the same order as the fields.
   */
  public static EpisodeDownloadWorker_Factory create(Provider<DownloadClient> clientProvider,
      Provider<SeriesDao> seriesDaoProvider,
      Provider<DownloadedSeriesDao> downloadedSeriesDaoProvider,
      Provider<DownloadedEpisodeDao> downloadedEpisodeDaoProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<DownloadProgressChannel> progressChannelProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new EpisodeDownloadWorker_Factory(clientProvider, seriesDaoProvider, downloadedSeriesDaoProvider, downloadedEpisodeDaoProvider, seriesServiceProvider, progressChannelProvider, notificationManagerProvider);
  }

  /**
   * Argument order must match the EpisodeDownloadWorker constructor: context and params first,
   * then the client, the three DAOs, the service, the progress channel and the notification
   * manager. Reordering that constructor means reordering this call and get() too.
   */
  public static EpisodeDownloadWorker newInstance(Context appContext, WorkerParameters params,
      DownloadClient client, SeriesDao seriesDao, DownloadedSeriesDao downloadedSeriesDao,
      DownloadedEpisodeDao downloadedEpisodeDao, SeriesService seriesService,
      DownloadProgressChannel progressChannel, NotificationManager notificationManager) {
    return new EpisodeDownloadWorker(appContext, params, client, seriesDao, downloadedSeriesDao, downloadedEpisodeDao, seriesService, progressChannel, notificationManager);
  }
}
