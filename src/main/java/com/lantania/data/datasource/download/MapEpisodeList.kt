/*
 * Turns a result holding episode view rows into a result holding episode models.
 */
package com.lantania.data.datasource.download

import com.lantania.data.db.view.DownloadEpisodeState

/**
 * An empty list maps to an empty list; failures pass through, and mapper exceptions are thrown.
 */
internal fun DownloadLocalDataSourceImpl.mapEpisodeList(result: Result<List<DownloadEpisodeState>>) =
  result.map { list ->
    list.map { state -> downloadedEpisodeMapper.mapDbViewToModel(state) }
  }
