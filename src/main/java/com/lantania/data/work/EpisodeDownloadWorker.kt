package com.lantania.data.work

internal const val TAG_EPISODE_DOWNLOAD = "TAPAS_EPISODE_DOWNLOAD"

/**
 * Needs two integral arguments for String.format; other argument types throw.
 */
internal const val UNIQUE_NAME_EPISODE_DOWNLOAD = "downloadWorker_%d_%d"

internal const val INPUT_DATA_EPISODE_ID = "episodeId"

internal const val INPUT_DATA_SERIES_ID = "seriesId"

internal const val INPUT_DATA_DOWNLOAD_STATUS = "downloadStatus"

internal const val INPUT_DATA_DOWNLOAD_PROGRESS = "downloadProgress"
