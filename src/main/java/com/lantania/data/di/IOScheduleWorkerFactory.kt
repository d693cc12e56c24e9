/*
 * Delegating WorkManager factory whose only delegate is a DownloadWorkerFactory built from the
 * same dependencies.
 */
package com.lantania.data.di

import com.lantania.data.api.service.SeriesService
import com.lantania.data.cache.dao.DownloadedEpisodeDao
import com.lantania.data.cache.dao.DownloadedSeriesDao
import com.lantania.data.cache.dao.SeriesDao
import com.lantania.data.file.DownloadClient
import notification.NotificationHelper
import androidx.work.DelegatingWorkerFactory
import progress.ProgressChannel

class IOScheduleWorkerFactory constructor(
    client: DownloadClient,
    seriesDao: SeriesDao,
    downloadedSeriesDao: DownloadedSeriesDao,
    downloadedEpisodeDao: DownloadedEpisodeDao,
    seriesService: SeriesService,
    progressChannel: ProgressChannel,
    notificationManager: NotificationHelper
) : androidx.work.DelegatingWorkerFactory() {
    init {
        // Delegates are tried in the order added. When every delegate returns null, this factory
        // returns null and WorkManager falls back to reflective creation.
        addFactory(DownloadWorkerFactory(
            client,
            seriesDao,
            downloadedSeriesDao,
            downloadedEpisodeDao,
            seriesService,
            progressChannel,
            notificationManager
        ))
    }
}
