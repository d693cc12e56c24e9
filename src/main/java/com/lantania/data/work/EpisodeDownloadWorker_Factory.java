/*
 * Builds EpisodeDownloadWorker objects by combining two per-call values, the app context and the
 * worker parameters, with six dependencies drawn from providers stored at create time. The get
 * method fetches each dependency, casts it to its concrete type and passes everything to
 * newInstance, which calls the worker constructor. EpisodeDownloadWorker_AssistedFactory_Impl
 * calls get whenever a worker is requested.
 */
package com.lantania.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lantania.data.file.DownloadClient;
import com.lantania.data.file.StorageManager;
import com.lantania.data.repository.download.DownloadRepository;
import com.lantania.data.repository.series.EpisodeRepository;
import com.lantania.data.repository.series.SeriesRepository;

import app.notification.push.NotificationHelper;

import javax.inject.Provider;

public final class EpisodeDownloadWorker_Factory {
  private final Provider storageManagerProvider;

  private final Provider downloadClientProvider;

  private final Provider seriesRepositoryProvider;

  private final Provider episodeRepositoryProvider;

  private final Provider downloadRepositoryProvider;

  /**
   * Supplies the notification dependency; the field is named for a manager, but get casts its
   * value to NotificationHelper.
   */
  private final Provider notificationManagerProvider;

  private EpisodeDownloadWorker_Factory(Provider storageManagerProvider,
      Provider downloadClientProvider,
      Provider seriesRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider downloadRepositoryProvider,
      Provider notificationManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.downloadClientProvider = downloadClientProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * The providers are queried in field order on every call, so each worker gets whatever the
   * providers return at that moment; a provider that yields a mismatched type throws a
   * ClassCastException here.
   */
  public EpisodeDownloadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, (StorageManager) storageManagerProvider.get(), (DownloadClient) downloadClientProvider.get(), (SeriesRepository) seriesRepositoryProvider.get(), (EpisodeRepository) episodeRepositoryProvider.get(), (DownloadRepository) downloadRepositoryProvider.get(), (NotificationHelper) notificationManagerProvider.get());
  }

  public static EpisodeDownloadWorker_Factory create(
      Provider storageManagerProvider,
      Provider downloadClientProvider,
      Provider seriesRepositoryProvider,
      Provider episodeRepositoryProvider,
      Provider downloadRepositoryProvider,
      Provider notificationManagerProvider) {
    // The argument order must match the private constructor's parameter order, because all six
    // arguments share the raw Provider type; a swap would compile but fail with a
    // ClassCastException in get.
    return new EpisodeDownloadWorker_Factory(storageManagerProvider, downloadClientProvider, seriesRepositoryProvider, episodeRepositoryProvider, downloadRepositoryProvider, notificationManagerProvider);
  }

  public static EpisodeDownloadWorker newInstance(Context appContext, WorkerParameters workerParams,
      StorageManager storageManager, DownloadClient downloadClient,
      SeriesRepository seriesRepository, EpisodeRepository episodeRepository,
      DownloadRepository downloadRepository, NotificationHelper notificationManager) {
    return new EpisodeDownloadWorker(appContext, workerParams, storageManager, downloadClient, seriesRepository, episodeRepository, downloadRepository, notificationManager);
  }
}
