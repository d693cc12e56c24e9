/*
 * Turns a stored episode entity result into a content model result.
 */
package com.lantania.data.datasource.download

import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity

/**
 * A failure passes through unchanged; an exception from the mapper is thrown, not wrapped in the
 * result.
 */
internal fun DownloadLocalDataSourceImpl.mapEpisodeContent(result: Result<DownloadedEpisodeEntity>) =
  result.map { entity -> downloadedEpisodeMapper.mapDbEntityToContentModel(entity) }
