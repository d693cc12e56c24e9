package com.lantania.data.datasource.download

import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity

internal suspend fun DownloadLocalDataSourceImpl.deleteDownloadedEpisodeContent(entity: DownloadedEpisodeEntity): Result<Boolean> {
  return runCatching action@ {
    val seriesId = entity.seriesId
    val episodeId = entity.id
    val deleteCount = downloadedEpisodeDao.deleteByIds(seriesId, episodeId)
    storageManager.delete("/$seriesId/$episodeId")
    // deleteByIds gives the series' remaining episodes: when none is left, the series deletion's
    // result is returned and its failure rethrown.
    return@action if (deleteCount != 0) true else deleteDownloadedSeries(seriesId).getOrThrow()
  }
}
