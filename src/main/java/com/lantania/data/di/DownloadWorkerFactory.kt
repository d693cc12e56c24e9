/*
 * WorkManager factory that builds EpisodeDownloadWorker with its DAOs, download client, service,
 * progress channel and notification helper passed through the constructor. WorkManager's default
 * reflective creation can only supply a context and parameters.
 */
package com.lantania.data.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.lantania.data.api.service.SeriesService
import com.lantania.data.cache.dao.DownloadedEpisodeDao
import com.lantania.data.cache.dao.DownloadedSeriesDao
import com.lantania.data.cache.dao.SeriesDao
import com.lantania.data.file.DownloadClient
import com.lantania.data.file.EpisodeDownloadWorker
import notification.NotificationHelper
import progress.ProgressChannel

/**
 * The constructor holds the dependencies for the worker's whole lifetime. Every worker created
 * here shares these same instances.
 */
class DownloadWorkerFactory constructor(
    private val client: DownloadClient,
    private val seriesDao: SeriesDao,
    private val downloadedSeriesDao: DownloadedSeriesDao,
    private val downloadedEpisodeDao: DownloadedEpisodeDao,
    private val seriesService: SeriesService,
    private val progressChannel: ProgressChannel,
    private val notificationManager: NotificationHelper
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name stored with the work request. Renaming or moving
        // EpisodeDownloadWorker changes that name, so work enqueued under the old name no longer
        // matches.
        if (workerClassName == EpisodeDownloadWorker::class.java.name) {
            return EpisodeDownloadWorker(
                appContext,
                workerParameters,
                client,
                seriesDao,
                downloadedSeriesDao,
                downloadedEpisodeDao,
                seriesService,
                progressChannel,
                notificationManager
            )
        }

        // Returning null lets another factory or WorkManager's default path handle the class
        // instead of failing here.
        return null
    }
}
